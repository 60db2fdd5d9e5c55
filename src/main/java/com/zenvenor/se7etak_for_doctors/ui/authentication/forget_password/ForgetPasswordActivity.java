/*
 * Passes an email address to ForgetPasswordPresenter.resetPassword from a one-field form.
 * createBinding, createPresenter and setupViews override BaseActivity hooks, and setupViews reads
 * the binding and presenter fields by casting them to ScrollFormBinding and
 * ForgetPasswordPresenter, the same types the other two methods return. A tap on the confirm
 * button runs validateEmail first, and only a passing address is trimmed and sent.
 */
package com.zenvenor.se7etak_for_doctors.ui.authentication.forget_password;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.util.CommonUtils;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.ScrollFormBinding;
import app.auth.forgotpassword.ForgetPasswordPresenter;
import app.auth.forgotpassword.ForgetPasswordView;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordView {


    @Override
    public ViewBinding createBinding() {
        // inflates the layout and binds its views, failing on the first missing one
        View root = getLayoutInflater().inflate(R.layout.activity_forget_password, null, false);
        // missingId always names the view about to be looked up, so when a lookup returns null the
        // exception below reports that view's resource name.
        int missingId = R.id.btn_confirm;
        Button confirmButton = (Button) root.findViewById(R.id.btn_confirm);
        if (confirmButton != null) {
            missingId = R.id.et_email;
            TextInputEditText emailInput = (TextInputEditText) root.findViewById(R.id.et_email);
            if (emailInput != null) {
                missingId = R.id.il_email;
                TextInputLayout emailLayout = (TextInputLayout) root.findViewById(R.id.il_email);
                if (emailLayout != null) {
                    missingId = R.id.ll_email;
                    LinearLayout emailRow = (LinearLayout) root.findViewById(R.id.ll_email);
                    if (emailRow != null) {
                        // The root is cast to ScrollView, so the layout's top element must be one
                        // or this line throws ClassCastException.
                        return new ScrollFormBinding((ScrollView) root, confirmButton, emailInput, emailLayout,
                                emailRow);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new ForgetPasswordPresenter(this);
    }

    @Override
    public void setupViews() {
        setActionBarTitle(getString(R.string.forget_password_title));

        ((ScrollFormBinding) binding).button.setOnClickListener(v -> {
            // An invalid address sends nothing, and the toast from validateEmail is the only
            // feedback.
            if (validateEmail()) {
                ((ForgetPasswordPresenter) presenter)
                        .resetPassword(((ScrollFormBinding) binding).inputField.getText().toString().trim());
            }

        });

    }

    /***
     * Checks the entered email address and shows a message when it is not valid.
     */
    public final boolean validateEmail() {

        // The field itself is passed, so CommonUtils reads its text. One toast is shown and false
        // returned for a bad address, and true otherwise.
        if (CommonUtils.isInvalidEmail(((ScrollFormBinding) binding).inputField)) {
            showToast(getString(R.string.enter_valid_email));
            return false;
        }
        return true;

    }

}

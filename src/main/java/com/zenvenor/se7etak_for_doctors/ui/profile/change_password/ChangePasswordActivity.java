/*
 * Collects a new password, confirms it and sends it with a user id through the presenter. start
 * packs a reset flag and the user id into the intent. setupViews reads them back, picks the title,
 * hides or shows the old-password row and wires the submit button. Submission runs only after
 * validateForm passes: both fields must hold a valid password and must match, and a toast reports
 * the first problem found.
 */
package com.zenvenor.se7etak_for_doctors.ui.profile.change_password;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import helper.ui.view.text.input.FormUtils;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.LoginFormBinding;
import app.presenter.password.ChangePasswordPresenter;
import app.presenter.password.ChangePasswordView;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {

    // region Instance Variables
    public int userId;
    // endregion

    @Override
    public ViewBinding createBinding() {
        // Each required view is looked up in turn, and the chain of null checks builds the binding
        // only when all eight are found.
        View view = getLayoutInflater().inflate(R.layout.activity_change_password, null, false);
        // Remembers which required view was missing for the error message
        int id = R.id.btn_submit;
        Button submitButton = view.findViewById(R.id.btn_submit);
        if (submitButton != null) {
            id = R.id.et_confirm_password;
            TextInputEditText confirmPassword = view.findViewById(R.id.et_confirm_password);
            if (confirmPassword != null) {
                id = R.id.et_new_password;
                TextInputEditText newPassword = view.findViewById(R.id.et_new_password);
                if (newPassword != null) {
                    id = R.id.et_old_password;
                    TextInputEditText oldPassword = view.findViewById(R.id.et_old_password);
                    if (oldPassword != null) {
                        id = R.id.il_confirm_password;
                        TextInputLayout confirmPasswordLayout = view.findViewById(R.id.il_confirm_password);
                        if (confirmPasswordLayout != null) {
                            id = R.id.il_new_password;
                            TextInputLayout newPasswordLayout = view.findViewById(R.id.il_new_password);
                            if (newPasswordLayout != null) {
                                id = R.id.il_old_password;
                                TextInputLayout oldPasswordLayout = view.findViewById(R.id.il_old_password);
                                if (oldPasswordLayout != null) {
                                    id = R.id.ll_old_password;
                                    LinearLayout oldPasswordContainer = view.findViewById(R.id.ll_old_password);
                                    if (oldPasswordContainer != null) {
                                        return new LoginFormBinding((ScrollView) view, submitButton, confirmPassword,
                                                newPassword, oldPassword, confirmPasswordLayout, newPasswordLayout,
                                                oldPasswordLayout, oldPasswordContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed first, so the exception names exactly that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter receives this activity as its view, through the ChangePasswordView
        // interface it implements.
        return new ChangePasswordPresenter(this);
    }

    /**
     * The reset flag travels under the key mode and the user id under id; setupViews reads those
     * same keys.
     */
    public static void start(Context context, boolean isResetPassword, int userId) {
        Intent starter = new Intent(context, ChangePasswordActivity.class);
        starter.putExtra("mode", isResetPassword);
        starter.putExtra("id", userId);
        context.startActivity(starter);
    }

    @Override
    public void setupViews() {
        // Falls back to -1 when the intent has no id, and that value is then sent unchanged on
        // submit.
        userId = getIntent().getIntExtra("id", -1);
        boolean isResetPassword = getIntent().getBooleanExtra("mode", false);
        // Reset mode only hides oldPasswordRow. The same two fields are validated in either mode.
        if (isResetPassword) {
            setActionBarTitle(getString(R.string.reset_password));
            ((LoginFormBinding) binding).oldPasswordRow.setVisibility(View.GONE);
        } else {
            setActionBarTitle(getString(R.string.change_password));
            ((LoginFormBinding) binding).oldPasswordRow.setVisibility(View.VISIBLE);
        }

        ((LoginFormBinding) binding).submitButton.setOnClickListener(view -> {
            // Only newPasswordInput's text is sent. The other field is only compared with it.
            if (validateForm()) {
                // The text is read only after validation, so it has already passed the password
                // check and matched the confirm field.
                String newPassword = FormUtils.getText(((LoginFormBinding) binding).newPasswordInput);
                ((ChangePasswordPresenter) presenter).changePassword(userId, newPassword);
            }
        });
    }

    // region Helper Methods
    public final boolean validateForm() {
        // hint stays null unless a check fails, and the return value is derived from it, so the
        // toast and the result always agree.
        String hint = null;
        // If either field fails the password check, the validity message is used. The match check
        // runs only when both are valid, so at most one message is shown per tap.
        if (FormUtils.isInvalidPassword(((LoginFormBinding) binding).newPasswordInput)
                || FormUtils.isInvalidPassword(((LoginFormBinding) binding).confirmPasswordInput))
            hint = getString(R.string.enter_valid_password);
        else if (FormUtils.isNotMatching(((LoginFormBinding) binding).newPasswordInput,
                ((LoginFormBinding) binding).confirmPasswordInput))
            hint = getString(R.string.confirm_password_not_match);

        if (hint != null)
            showToast(hint);

        return hint == null;
    }
    // endregion
}

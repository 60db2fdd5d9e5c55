/*
 * Screen that checks a typed code against the code inside the ResetPasswordResponse passed in
 * through start, and moves on to ChangePasswordActivity when they match. setupViews reads that
 * response from the "code" extra, wires the resend and submit buttons, and starts an
 * ActivationTimer of three minutes that ticks once a second. Resend shows the timer row and
 * restarts the same timer, and onDestroy cancels it. A mismatch only shows a toast.
 */
package com.zenvenor.se7etak_for_doctors.ui.authentication.activation;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.profile.change_password.ChangePasswordActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.DefaultPresenter;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.BaseView;
import app.ui.binding.ActivationBinding;
import app.response.ResetPasswordResponse;
import app.auth.activation.ActivationTimer;

public class ActivationActivity
        extends BaseActivity implements BaseView {
    /**
     * Set in setupViews from the intent; checkCode reads its code and id, so checkCode can only
     * run after setupViews.
     */
    public ResetPasswordResponse activationInfo;
    public CountDownTimer countDownTimer;

    /**
     * The extra key "code" must match the key read in setupViews; the value is read back with
     * getSerializableExtra.
     */
    public static void start(Context context, ResetPasswordResponse activationInfo) {
        Intent intent = new Intent(context, ActivationActivity.class);
        intent.putExtra("code", activationInfo);
        context.startActivity(intent);
    }

    /**
     * Looks up each required view in turn, and missingId always holds the id being looked up, so
     * the first absent view is named in the exception; for example, a layout without btn_submit
     * fails with that id's resource name.
     */
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_activation, null, false);
        // id of the view checked last, reported when it is missing
        int missingId = R.id.btn_resend_code;
        Button resendButton = (Button) view.findViewById(R.id.btn_resend_code);
        if (resendButton != null) {
            missingId = R.id.btn_submit;
            Button submitButton = (Button) view.findViewById(R.id.btn_submit);
            if (submitButton != null) {
                missingId = R.id.et_code;
                TextInputEditText codeInput = (TextInputEditText) view.findViewById(R.id.et_code);
                if (codeInput != null) {
                    missingId = R.id.il_code;
                    TextInputLayout codeLayout = (TextInputLayout) view.findViewById(R.id.il_code);
                    if (codeLayout != null) {
                        missingId = R.id.ll_timer;
                        LinearLayout timerLayout = (LinearLayout) view.findViewById(R.id.ll_timer);
                        if (timerLayout != null) {
                            missingId = R.id.tv_no_code;
                            TextView noCodeText = (TextView) view.findViewById(R.id.tv_no_code);
                            if (noCodeText != null) {
                                missingId = R.id.tv_timer;
                                TextView timerText = (TextView) view.findViewById(R.id.tv_timer);
                                if (timerText != null) {
                                    // The root is cast to ScrollView, so the layout's root element
                                    // must be one.
                                    return new ActivationBinding((ScrollView) view, resendButton, submitButton,
                                            codeInput, codeLayout, timerLayout, noCodeText, timerText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public void setupViews() {
        this.setActionBarTitle(getString(R.string.activation));
        activationInfo = (ResetPasswordResponse) getIntent().getSerializableExtra("code");
        ((ActivationBinding) binding).resendButton
                .setOnClickListener(view -> {
                    ((ActivationBinding) binding).timerLayout.setVisibility(View.VISIBLE);
                    // The lambda reads countDownTimer at click time, after setupViews has assigned
                    // it; calling start again restarts the countdown from its full length.
                    countDownTimer.start();
                });
        ((ActivationBinding) binding).submitButton
                .setOnClickListener(
                        view -> checkCode(((ActivationBinding) binding).inputEditText.getText().toString()));

        // 3 * 1000 * 60 = 180000 ms, so three minutes in 1000 ms steps; the activity is passed so
        // that ActivationTimer can act on it.
        countDownTimer = new ActivationTimer(ActivationActivity.this,
                3 * 1000 * 60, 1000).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so the timer no longer calls back into a destroyed activity.
        countDownTimer.cancel();
    }

    public final void checkCode(String code) {
        // The match is exact, with no trimming or case folding: "1234 " does not match "1234". The
        // response must carry a non-null code, because getCode() is dereferenced.
        if (!activationInfo.getCode().equals(code)) {
            showToast(getString(R.string.invalid_code));
        } else {
            // Passes true together with the response's id; finish removes this screen so back does
            // not return to it.
            ChangePasswordActivity.start(this, true, activationInfo.getId());
            finish();
        }
    }
}

/*
 * Collects an email and password, validates them and hands them to LoginPresenter.login, then
 * routes a returned UserModel into either the registration steps or a device-token update.
 * setupViews refreshes the stored Firebase notification token, sets a flag in securePrefs, and
 * wires the login button, the forget-password text and the register row. handleUserModel saves the
 * user in userSession and picks a RegisterHostActivity page from its page number. Before opening
 * that page it calls fillRegisterPayloads, which reads the password still typed in the form. Users
 * past registration have their stored token sent in a PUT request whose outcome the presenter
 * handles.
 */
package com.zenvenor.se7etak_for_doctors.ui.authentication.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;
import com.zenvenor.se7etak_for_doctors.ui.authentication.forget_password.ForgetPasswordActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.RegisterHostActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.iid.FirebaseInstanceId;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.ScrollInputFormBinding;
import app.data.prefs.PreferenceStore;
import app.model.EmptyModel;
import app.auth.login.DeviceTokenParams;
import app.auth.login.LoginHideAction;
import app.auth.login.LoginPresenter;
import app.auth.login.LoginView;
import common.util.CommonUtils;

public class LoginActivity extends BaseActivity implements LoginView {

    public RegisterPayloads registerPayloads;


    @Override
    public ViewBinding createBinding() {
        // inflates the layout and binds its views, failing on the first missing one
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // As in the other forms, missingId tracks the view being looked up so the exception names
        // it, and the root must be a ScrollView.
        int missingId = R.id.btn_login;
        Button loginButton = (Button) root.findViewById(R.id.btn_login);
        if (loginButton != null) {
            missingId = R.id.et_email;
            TextInputEditText emailInput = (TextInputEditText) root.findViewById(R.id.et_email);
            if (emailInput != null) {
                missingId = R.id.et_password;
                TextInputEditText passwordInput = (TextInputEditText) root.findViewById(R.id.et_password);
                if (passwordInput != null) {
                    missingId = R.id.il_email;
                    TextInputLayout emailLayout = (TextInputLayout) root.findViewById(R.id.il_email);
                    if (emailLayout != null) {
                        missingId = R.id.il_password;
                        TextInputLayout passwordLayout = (TextInputLayout) root.findViewById(R.id.il_password);
                        if (passwordLayout != null) {
                            missingId = R.id.ll_register;
                            LinearLayout registerRow = (LinearLayout) root.findViewById(R.id.ll_register);
                            if (registerRow != null) {
                                missingId = R.id.tv_forget_password;
                                TextView forgetPasswordText = (TextView) root.findViewById(R.id.tv_forget_password);
                                if (forgetPasswordText != null) {
                                    missingId = R.id.tv_register;
                                    TextView registerText = (TextView) root.findViewById(R.id.tv_register);
                                    if (registerText != null) {
                                        return new ScrollInputFormBinding((ScrollView) root, loginButton, emailInput,
                                                passwordInput, emailLayout, passwordLayout, registerRow,
                                                forgetPasswordText, registerText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void setupViews() {

        // The listener runs on the main thread once the instance-id task finishes. handleUserModel
        // later reads the same stored token, so a login that completes first sends whatever token
        // was saved before.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(TaskExecutors.MAIN_THREAD, task -> {
            // Returns early unless the task succeeded with a non-null result. The stored token is
            // rewritten only when the new one differs.
            if (!task.isSuccessful() || task.getResult() == null) {
                return;
            }
            String newToken = task.getResult().getToken();
            if (!newToken.equals(userSession.getNotificationToken())) {
                userSession.saveNotificationToken(newToken);
            }
        });


        // This call comes before the static securePrefs field is read, and its return value is not
        // used.
        PreferenceStore.getInstance();
        SharedPreferences.Editor editor = PreferenceStore.securePrefs.edit();
        // The flag is set to true each time this screen is set up, and apply writes it
        // asynchronously.
        editor.putBoolean("KEY_SeenOnBording", true);
        editor.apply();

        ((ScrollInputFormBinding) binding).button.setOnClickListener(v -> {
            // Invalid input shows one toast from validateInputs and sends nothing.
            if (validateInputs()) {
                // As the binding is used here, firstInput holds the email and secondInput the
                // password. Both are trimmed, so spaces around a password are dropped before
                // login.
                String email = ((ScrollInputFormBinding) binding).firstInput.getText().toString().trim();
                String password = ((ScrollInputFormBinding) binding).secondInput.getText().toString().trim();


                ((LoginPresenter) presenter).login(email, password);

            }

        });

        // The new-account part is wrapped in a font tag so that Html.fromHtml shows it in its own
        // colour after the prompt text.
        String registerLink = getString(R.string.don_t_have_an_account) +
                " <font color=#352976>" +
                getString(R.string.new_account) + "</font>";

        ((ScrollInputFormBinding) binding).secondText.setText(Html.fromHtml(registerLink));

        ((ScrollInputFormBinding) binding).firstText.setPaintFlags(
                ((ScrollInputFormBinding) binding).firstText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ((ScrollInputFormBinding) binding).firstText.setText(getString(R.string.forget_password));

        ((ScrollInputFormBinding) binding).firstText.setOnClickListener(v ->
                startActivity(new Intent(this, ForgetPasswordActivity.class))
        );

        ((ScrollInputFormBinding) binding).registerRow.setOnClickListener(v -> {
            // Starts registration at page one with no payload, the same extras the pageNumber 1
            // case sends.
            Intent intent = new Intent(this, RegisterHostActivity.class);
            intent.putExtra("page", "one");
            startActivity(intent);
        });

    }


    /**
     * A null user does nothing. Pages 1 to 3 open RegisterHostActivity at one, two or three; pages
     * 2 and 3 also carry registerPayloads and the user, while page 1 carries neither. Pages 4 and
     * 5, or any user with no user name or profile link, open doctor_link with both. Example: page
     * 6 with both set sends the device token, and page 6 with a null profile link goes to
     * doctor_link.
     */
    public void handleUserModel(UserModel user) {
        if (user != null) {

            Intent intent = new Intent(this, RegisterHostActivity.class);

            // The user is saved before branching, so every route finds it in the session.
            userSession.saveUser(user);

            int pageNumber = user.getPageNumber();

            // Each case returns after starting the activity, so only pages other than 1 to 3 reach
            // the check below.
            switch (pageNumber) {
                case 1:
                    fillRegisterPayloads(user);
                    intent.putExtra("page", "one");
                    startActivity(intent);
                    return;

                case 2:
                    fillRegisterPayloads(user);
                    intent.putExtra("page", "two");
                    intent.putExtra("register_payload", registerPayloads);
                    intent.putExtra("user_model", user);
                    startActivity(intent);
                    return;

                case 3:
                    fillRegisterPayloads(user);
                    intent.putExtra("page", "three");
                    intent.putExtra("register_payload", registerPayloads);
                    intent.putExtra("user_model", user);
                    startActivity(intent);
                    return;
            }

            if (pageNumber == 4 || pageNumber == 5 || user.getUserName() == null || user.getProfileLink() == null) {
                fillRegisterPayloads(user);
                intent.putExtra("page", "doctor_link");
                intent.putExtra("register_payload", registerPayloads);
                intent.putExtra("user_model", user);
                startActivity(intent);
                return;
            }

            // any other page with user name and profile link set: send the stored device token
            String deviceToken = userSession.getNotificationToken();

            userSession.saveUser(user);
            // LoginAction is logged with the user's bundle only on this path, not on the
            // registration routes.
            logEvent("LoginAction", user.getBundle());

            LoginPresenter loginPresenter = (LoginPresenter) presenter;
            int doctorId = user.getDoctorId();
            DeviceTokenParams params = new DeviceTokenParams(loginPresenter, deviceToken, doctorId);
            // The path ends with the doctor id, so id 42 gives api/Doctors/PutDoctorToken/42. The
            // params carry the presenter, the stored token and the same id, and EmptyModel is
            // passed as the response type.
            io.reactivex.Observable request = loginPresenter.apiHelper.putJson("api/Doctors/PutDoctorToken/" + doctorId, params,
                    EmptyModel.class);
            // Loading is shown with the Disposable when the request is subscribed. doFinally then
            // runs LoginHideAction once the request ends by success, error or disposal.
            io.reactivex.Observable subscribedRequest = request.doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) disposable -> loginPresenter.showLoading(disposable));
            // The subscription is added to the presenter's compositeDisposable. Success goes to
            // navigateAfterLogin and failure to handleError.
            loginPresenter.compositeDisposable.add(subscribedRequest.doFinally(new LoginHideAction(loginPresenter.view))
                    .subscribe(response -> loginPresenter.navigateAfterLogin((EmptyModel) response),
                            error -> loginPresenter.handleError((Throwable) error)));
        }
    }

    /**
     * Builds a new RegisterPayloads on every call from the user's fields. The password is the
     * exception: it is the trimmed text in the form's password field, so this must run while that
     * field still holds what was typed at login.
     */
    public void fillRegisterPayloads(UserModel user) {
        registerPayloads = new RegisterPayloads();
        registerPayloads.setEnTitle(user.getEnTitle());
        registerPayloads.setArTitle(user.getArTitle());
        registerPayloads.setFullName(user.getFullName());
        registerPayloads.setGender(user.getGender());
        registerPayloads.setPhone(user.getPhone());
        registerPayloads.setEmail(user.getEmail());
        registerPayloads.setPassword(((ScrollInputFormBinding) binding).secondInput.getText().toString().trim());
        registerPayloads.setSpecialtyId(user.getSpecialtyId());
        registerPayloads.setImagePath(user.getImagePath());
        registerPayloads.setArFullName(user.getArFullName());
        registerPayloads.setBirthdate(user.getBirthdate());
        registerPayloads.setDescription(user.getDescription());
        registerPayloads.setARDescription(user.getArDescription());
        registerPayloads.setMedicalId(user.getMedicalId());
        registerPayloads.setMedicalIdPath(user.getMedicalIdPath());
        registerPayloads.setCityId(user.getCityId());
        registerPayloads.setPatientPay(user.getPatientPays());
        registerPayloads.setDoctorGet(user.getDoctorGet());
        registerPayloads.setSlotTime(user.getSlotTime());
        registerPayloads.setConsultancyDaysWithin(user.getConsultancyDaysWithin());
        registerPayloads.setConsultancyDoctorGet(user.getConsultancyDoctorGet());
        // The value is copied only when it is non-null, so otherwise the payload keeps its own
        // default.
        if (user.getConsultancyPatientPay() != null) {
            registerPayloads.setConsultancyPatientPay(user.getConsultancyPatientPay());
        }
        registerPayloads.setBankName(user.getBankName());
        registerPayloads.setBankBranch(user.getBankBranch());
        registerPayloads.setBankSwiftCode(user.getBankSwiftCode());
        registerPayloads.setBankAccountName(user.getBankAccountName());
        registerPayloads.setBankAccountNumber(user.getBankAccountNumber());

        // Page number and doctor id are copied too, so the payload carries the same step and id
        // that the routing above used.
        registerPayloads.setPageNumber(user.getPageNumber());
        registerPayloads.setDoctorId(user.getDoctorId());
    }

    /***
     * Checks the entered email address and password and shows a message for the first invalid one.
     */
    public final boolean validateInputs() {

        // The email is checked first and the password only if the email passes, so at most one
        // toast is shown.
        if (CommonUtils.isInvalidEmail(((ScrollInputFormBinding) binding).firstInput)) {
            showToast(getString(R.string.enter_valid_email));
            return false;
        } else if (CommonUtils.isInvalidPassword(((ScrollInputFormBinding) binding).secondInput)) {
            showToast(getString(R.string.enter_valid_password));
            return false;
        }


        return true;

    }
}

/*
 * Shows a form for a doctor's bank details, fills it from a payload passed as a navigation
 * argument, and sends the edited values back through the presenter. createBinding looks up each
 * required view in turn and fails with the name of the first one missing. setupViews wires the
 * finish button, copies the arguments into the fields and pre-fills the inputs. onFinishClicked
 * then reloads the payload, writes the trimmed inputs and the stored notification token into it
 * and passes it to the presenter. updateDoctorToken separately sends a PUT request carrying the
 * device token and reports progress, completion, success and errors through the presenter and its
 * view.
 */
package com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_fourth_page;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.ui.binding.AddressFormBinding;
import app.model.EmptyModel;
import app.auth.register.fourth.DeviceTokenRequest;
import app.auth.register.fourth.FourthPageCompleteAction;
import app.auth.register.fourth.RegisterFourthPageArgs;
import app.auth.register.fourth.RegisterFourthPagePresenter;
import app.auth.register.fourth.RegisterFourthPageView;

import io.reactivex.Observable;

import java.util.Objects;

public class RegisterFourthPageFragment extends BaseFragment implements RegisterFourthPageView {

    /**
     * Read from the from_register argument in setupViews. When true, onFinishClicked sets page
     * number 5 and updateDoctorToken saves the user first.
     */
    public boolean fromRegister;
    /**
     * Set from the arguments in setupViews and set again from them on each finish click. It stays
     * null when the fragment has no arguments.
     */
    public RegisterPayloads payloads;
    /**
     * updateDoctorToken has a parameter with the same name that hides this field, so that method
     * works only with the user its caller passes.
     */
    public UserModel user;

    /**
     * Assigned in onViewCreated, once the view exists.
     */
    public NavController navController;

    @Override
    public BasePresenter createPresenter() {
        // The fragment passes itself as the view. updateDoctorToken and onFinishClicked cast the
        // presenter back to RegisterFourthPagePresenter, so the two types must stay matched.
        return new RegisterFourthPagePresenter(this);
    }

    @Override
    public ViewBinding createBinding() {
        // The layout is inflated with no parent and is not attached. Its root must be a ScrollView
        // because the binding casts it to one.
        View view = getLayoutInflater().inflate(R.layout.fragment_register_fourth_page, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.btn_finish;
        // Each lookup runs only if the one before it found its view. The first missing view ends
        // the chain with missingId still pointing at it. For example, if et_bank_name is absent,
        // missingId holds R.id.et_bank_name when control reaches the throw.
        Button finishButton = (Button) view.findViewById(R.id.btn_finish);
        if (finishButton != null) {
            missingId = R.id.et_account_name;
            TextInputEditText accountNameInput = (TextInputEditText) view.findViewById(R.id.et_account_name);
            if (accountNameInput != null) {
                missingId = R.id.et_account_number;
                TextInputEditText accountNumberInput = (TextInputEditText) view.findViewById(R.id.et_account_number);
                if (accountNumberInput != null) {
                    missingId = R.id.et_bank_name;
                    TextInputEditText bankNameInput = (TextInputEditText) view.findViewById(R.id.et_bank_name);
                    if (bankNameInput != null) {
                        missingId = R.id.et_bank_swift_code;
                        TextInputEditText swiftCodeInput = (TextInputEditText) view.findViewById(R.id.et_bank_swift_code);
                        if (swiftCodeInput != null) {
                            missingId = R.id.et_branch_name;
                            TextInputEditText branchNameInput = (TextInputEditText) view.findViewById(R.id.et_branch_name);
                            if (branchNameInput != null) {
                                missingId = R.id.il_account_name;
                                TextInputLayout accountNameLayout = (TextInputLayout) view.findViewById(R.id.il_account_name);
                                if (accountNameLayout != null) {
                                    missingId = R.id.il_account_number;
                                    TextInputLayout accountNumberLayout = (TextInputLayout) view.findViewById(R.id.il_account_number);
                                    if (accountNumberLayout != null) {
                                        missingId = R.id.il_bank_name;
                                        TextInputLayout bankNameLayout = (TextInputLayout) view.findViewById(R.id.il_bank_name);
                                        if (bankNameLayout != null) {
                                            missingId = R.id.il_bank_swift_code;
                                            TextInputLayout swiftCodeLayout = (TextInputLayout) view.findViewById(R.id.il_bank_swift_code);
                                            if (swiftCodeLayout != null) {
                                                missingId = R.id.il_branch_name;
                                                TextInputLayout branchNameLayout = (TextInputLayout) view.findViewById(R.id.il_branch_name);
                                                if (branchNameLayout != null) {
                                                    // All eleven views were found: the button, five
                                                    // inputs and five layouts, so the binding is built
                                                    // and nothing is thrown.
                                                    return new AddressFormBinding((ScrollView) view, finishButton, accountNameInput,
                                                            accountNumberInput, bankNameInput, swiftCodeInput, branchNameInput,
                                                            accountNameLayout, accountNumberLayout, bankNameLayout, swiftCodeLayout,
                                                            branchNameLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupViews() {

        ((AddressFormBinding) binding).saveButton.setOnClickListener(this::onFinishClicked);

        // With no arguments, payloads and user stay null and fromRegister stays false. fromRegister
        // comes from the from_register argument.
        if (getArguments() != null) {
            // Each field is read through a fresh fromBundle call on the same argument bundle.
            payloads = RegisterFourthPageArgs.fromBundle(getArguments()).getRegisterPayload();
            fromRegister = RegisterFourthPageArgs.fromBundle(getArguments()).getFromRegister();
            user = RegisterFourthPageArgs.fromBundle(getArguments()).getUserModel();
        }

        // The payload is read again into a local variable for pre-filling, and that variable stays
        // null when there are no arguments.
        RegisterPayloads payload = null;
        if (getArguments() != null) {
            payload = RegisterFourthPageArgs.fromBundle(getArguments()).getRegisterPayload();
        }
        // Only non-null payload values overwrite the fields. A null keeps whatever the layout
        // shows.
        if (payload != null) {

            // Each field is checked on its own, so a payload with only a bank name fills just that
            // input.
            if (payload.getBankName() != null) {
                ((AddressFormBinding) binding).bankNameInput.setText(payload.getBankName());
            }

            if (payload.getBankBranch() != null) {
                ((AddressFormBinding) binding).branchNameInput.setText(payload.getBankBranch());
            }

            if (payload.getBankSwiftCode() != null) {
                ((AddressFormBinding) binding).swiftCodeInput.setText(payload.getBankSwiftCode());
            }

            if (payload.getBankAccountName() != null) {
                ((AddressFormBinding) binding).accountNameInput.setText(payload.getBankAccountName());
            }

            if (payload.getBankAccountNumber() != null) {
                ((AddressFormBinding) binding).accountNumberInput.setText(payload.getBankAccountNumber());
            }


        }
    }


    /**
     * Sends the device token of the given doctor to the server.
     */
    public void updateDoctorToken(UserModel user) {
        // A null user skips everything, so nothing is saved and no request is made.
        if (user != null) {
            // During registration the user is saved before the device token is read from the same helper.
            if (fromRegister) {
                // The save runs before the token is read from userSession.
                userSession.saveUser(user);
            }
            // The token comes from userSession whether or not the user was just saved.
            String deviceToken = userSession.getNotificationToken();
            RegisterFourthPagePresenter fourthPagePresenter = (RegisterFourthPagePresenter) presenter;
            // The doctor id is added to the URL path, so id 42 gives
            // api/Doctors/PutDoctorToken/42.
            int doctorId = user.getDoctorId();
            DeviceTokenRequest tokenRequest = new DeviceTokenRequest(fourthPagePresenter, deviceToken, doctorId);
            Observable<EmptyModel> tokenCall = fourthPagePresenter.apiHelper.putJson("api/Doctors/PutDoctorToken/" + doctorId, tokenRequest, EmptyModel.class);
            RegisterFourthPageView pageView = fourthPagePresenter.view;
            // Throws NullPointerException before the request is built into a subscription if the
            // presenter holds no view.
            Objects.requireNonNull(pageView);
            // The subscription goes into the presenter's CompositeDisposable. Progress is shown
            // when it subscribes. The completion action runs on success, error or disposal, and
            // the response or error is passed to onContinue or handleError.
            fourthPagePresenter.compositeDisposable.add(tokenCall
                    .doOnSubscribe(disposable -> fourthPagePresenter.showProgressOnSubscribe(disposable))
                    .doFinally(new FourthPageCompleteAction(pageView))
                    .subscribe(response -> fourthPagePresenter.onContinue(response),
                            throwable -> fourthPagePresenter.handleError(throwable)));
        }
    }

    /**
     * Collects the entered bank details and submits them with the registration payload.
     */
    public void onFinishClicked(View v) {
        // With no arguments a click does nothing.
        if (getArguments() != null) {
            payloads = RegisterFourthPageArgs.fromBundle(getArguments()).getRegisterPayload();
            // A null Editable gives null and any other text is trimmed, so "  ABC " becomes "ABC"
            // and an empty field gives an empty string, not null.
            String bankName = ((AddressFormBinding) binding).bankNameInput.getText() == null ? null : ((AddressFormBinding) binding).bankNameInput.getText().toString().trim();
            String bankBranch = ((AddressFormBinding) binding).branchNameInput.getText() == null ? null : ((AddressFormBinding) binding).branchNameInput.getText().toString().trim();
            String bankSwiftCode = ((AddressFormBinding) binding).swiftCodeInput.getText() == null ? null : ((AddressFormBinding) binding).swiftCodeInput.getText().toString().trim();
            String bankAccountName = ((AddressFormBinding) binding).accountNameInput.getText() == null ? null : ((AddressFormBinding) binding).accountNameInput.getText().toString().trim();
            String bankAccountNumber = ((AddressFormBinding) binding).accountNumberInput.getText() == null ? null : ((AddressFormBinding) binding).accountNumberInput.getText().toString().trim();

            // The five bank values replace whatever the payload held, including values that were
            // pre-filled and then cleared.
            payloads.setBankName(bankName);
            payloads.setBankBranch(bankBranch);
            payloads.setBankSwiftCode(bankSwiftCode);
            payloads.setBankAccountName(bankAccountName);
            payloads.setBankAccountNumber(bankAccountNumber);
            // The stored device token is attached to every submission, not only during registration.
            payloads.setDeviceTokenId(userSession.getNotificationToken());
            // Page number 5 is set only during registration. Otherwise the payload keeps the value it
            // arrived with.
            if (fromRegister) {
                // Outside registration the payload keeps the page number it arrived with.
                payloads.setPageNumber(5);
            }

            ((RegisterFourthPagePresenter) presenter).submitSignUpDoctor(payloads, payloads.getDoctorId());


        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up from the created view, and Navigation throws
        // IllegalStateException if that view is not inside a navigation host.
        navController = Navigation.findNavController(view);
    }


}

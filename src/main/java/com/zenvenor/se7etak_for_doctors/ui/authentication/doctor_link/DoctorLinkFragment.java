/*
 * Registration step where a doctor picks a user name, which is checked for availability both while
 * typing and when submitted. Text changes feed an Rx stream debounced by five seconds that asks
 * DoctorLinkPresenter to check a name only when it differs from the last one checked.
 * onNameChecked gets each result, shows or hides the "taken" message and records nameAvailable.
 * When the check came from the button and the name is free, it builds a sign-up payload from the
 * UserModel in the navigation arguments and PUTs it to the doctor sign-up endpoint, leaving
 * success, errors and loading to the presenter. disposables holds the typing stream and is
 * disposed in onDestroy.
 */
package com.zenvenor.se7etak_for_doctors.ui.authentication.doctor_link;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.ui.binding.DialogInputBinding;
import app.response.ResultResponse;
import app.auth.doctorlink.DoctorLinkFragmentArgs;
import app.auth.doctorlink.DoctorLinkPresenter;
import app.auth.doctorlink.DoctorLinkTextWatcher;
import app.auth.doctorlink.DoctorLinkView;
import app.auth.doctorlink.HideLoadingAction;
import app.core.main.util.UsernameFilter;
import shared.ui.view.text.helper.ViewHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class DoctorLinkFragment
        extends BaseFragment implements DoctorLinkView {

    /**
     * Holds only the typing stream; the sign-up request is added to the presenter's own
     * compositeDisposable.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public UserModel userModel;
    /**
     * Starts empty, so a debounced empty text equals it and sends no request, while the first
     * non-empty name always does.
     */
    public String lastUserName = "";
    /**
     * Starts true so that the taken message is not shown again before any check has reported the
     * name as taken.
     */
    public boolean nameAvailable = true;

    /**
     * Same missing-view pattern as the other screens: missingId names the first absent view, and
     * the root must be a LinearLayout.
     */
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_doctor_link, null, false);
        // id of the view checked last, reported when it is missing
        int missingId = R.id.btn_submit;
        Button submitButton = (Button) view.findViewById(R.id.btn_submit);
        if (submitButton != null) {
            missingId = R.id.et_user_name;
            TextInputEditText userNameInput = (TextInputEditText) view.findViewById(R.id.et_user_name);
            if (userNameInput != null) {
                missingId = R.id.il_user_name;
                TextInputLayout userNameLayout = (TextInputLayout) view.findViewById(R.id.il_user_name);
                if (userNameLayout != null) {
                    missingId = R.id.tv_name_taken;
                    TextView nameTakenText = (TextView) view.findViewById(R.id.tv_name_taken);
                    if (nameTakenText != null) {
                        return new DialogInputBinding((LinearLayout) view, submitButton, userNameInput,
                                userNameLayout, nameTakenText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new DoctorLinkPresenter(this);
    }

    @Override
    public void setupViews() {
        // Without arguments userModel stays null, and the submit path in onNameChecked reads its
        // doctor id, so this screen must be opened with "user_model".
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            HashMap<String, Object> args = new HashMap<>();
            // Sets the bundle's class loader so the custom argument types can be unmarshalled when
            // read.
            arguments.setClassLoader(DoctorLinkFragmentArgs.class.getClassLoader());
            if (!arguments.containsKey("register_payload")) {
                throw new IllegalArgumentException("Required argument \"register_payload\" is missing and does not have an android:defaultValue");
            }
            // This tests the declared class, not the value, so it fails only if RegisterPayloads
            // implements neither interface.
            if (!Parcelable.class.isAssignableFrom(RegisterPayloads.class)
                    && !Serializable.class.isAssignableFrom(RegisterPayloads.class)) {
                throw new UnsupportedOperationException(RegisterPayloads.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            RegisterPayloads registerPayload = (RegisterPayloads) arguments.get("register_payload");
            if (registerPayload == null) {
                throw new IllegalArgumentException("Argument \"register_payload\" is marked as non-null but was passed a null value.");
            }
            args.put("register_payload", registerPayload);
            if (!arguments.containsKey("user_model")) {
                throw new IllegalArgumentException("Required argument \"user_model\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(UserModel.class)
                    && !Serializable.class.isAssignableFrom(UserModel.class)) {
                throw new UnsupportedOperationException(UserModel.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            UserModel model = (UserModel) arguments.get("user_model");
            if (model == null) {
                throw new IllegalArgumentException("Argument \"user_model\" is marked as non-null but was passed a null value.");
            }
            args.put("user_model", model);
            // userModel later supplies both the sign-up payload and the doctor id in the request
            // URL.
            userModel = (UserModel) args.get("user_model");
        }

        ((DialogInputBinding) binding).inputField.setFilters(new InputFilter[]{new UsernameFilter()});
        ((DialogInputBinding) binding).confirmButton.setOnClickListener(this::onCheckClicked);
        ((DialogInputBinding) binding).confirmButton.setOnClickListener(this::onCheckClicked);

        // Observable.create registers a DoctorLinkTextWatcher that pushes edits into the emitter.
        // Debounce passes on only text left unchanged for five seconds, so typing "ab" and then
        // "abc" within that time yields just "abc". debounce emits on a background scheduler, so
        // observeOn brings the result to the main thread before views are touched.
        disposables.add(
                //wait for the user to finish five seconds before calling the api
                Observable.<CharSequence>create(emitter -> ((DialogInputBinding) binding).inputField.addTextChangedListener(new DoctorLinkTextWatcher(this, emitter)))
                        .debounce(5, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(userName -> {
                    // lastUserName is updated when the request goes out, not when the result
                    // arrives; if "dr.ali" was checked and found taken, retyping it sends no new
                    // request and only shows the message again.
                    if (!lastUserName.equals(userName)) {
                        ((DoctorLinkPresenter) presenter).checkDoctorName(userName.toString(), true);
                        lastUserName = userName.toString();
                    } else if (!nameAvailable) {
                        ((DialogInputBinding) binding).messageText.setVisibility(View.VISIBLE);
                    }
                }));
    }


    /**
     * A true result means the name already exists, so the message is shown and nameAvailable
     * becomes false; justCheck is true for typing checks and false for the button.
     */
    public void onNameChecked(ResultResponse result, boolean justCheck) {
        if (result.getResult()) {
            ((DialogInputBinding) binding).messageText.setVisibility(View.VISIBLE);
            nameAvailable = false;
        } else {
            ((DialogInputBinding) binding).messageText.setVisibility(View.GONE);
            nameAvailable = true;

            // Only the button path goes on to submit the sign-up; typing checks stop after
            // updating the message.
            if (!justCheck) {
                RegisterPayloads payloads = RegisterPayloads.getPayload(userModel);
                payloads.setUserName(ViewHelper.getText(((DialogInputBinding) binding).inputField));
                payloads.setPageNumber(6);

                DoctorLinkPresenter doctorLinkPresenter = (DoctorLinkPresenter) presenter;
                int doctorId = userModel.getDoctorId();
                // The doctor id is appended to the URL path, and the response body is parsed as a
                // UserModel.
                Observable request = doctorLinkPresenter.apiHelper.putJson("api/Doctors/PutSignUpDoctor/" + doctorId,
                        payloads, UserModel.class);
                // doOnSubscribe hands the subscription to the presenter, and doFinally runs
                // HideLoadingAction after either success or error; success calls navigateToMain
                // with the returned user.
                doctorLinkPresenter.compositeDisposable.add(request
                        .doOnSubscribe(disposable -> doctorLinkPresenter.onSubscribe((Disposable) disposable))
                        .doFinally(new HideLoadingAction(doctorLinkPresenter.view))
                        .subscribe(user -> doctorLinkPresenter.navigateToMain((UserModel) user),
                                error -> doctorLinkPresenter.handleError((Throwable) error)));
            }
        }
    }


    @Override public void onDestroy() {
        // Stops the typing stream, so a debounced check can no longer reach a destroyed view.
        disposables.dispose();
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Navigation.findNavController(view);
    }

    /**
     * The button path: only letters, digits, dots and underscores are allowed, so "dr.ali_1"
     * passes while "dr ali" and an empty field show the toast. It checks with justCheck false, so
     * a free name continues to sign-up in onNameChecked.
     */
    public final void onCheckClicked(View view) {
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9._]+$");
        String name = ViewHelper.getText(((DialogInputBinding) binding).inputField);

        if (!name.trim().isEmpty() && pattern.matcher(name).matches()) {
            ((DoctorLinkPresenter) presenter).checkDoctorName(name, false);
        } else {
            showToast(getString(R.string.enter_valid_user_name));
        }
    }
}

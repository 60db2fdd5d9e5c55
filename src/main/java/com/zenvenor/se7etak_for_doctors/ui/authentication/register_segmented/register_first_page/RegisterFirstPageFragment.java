/*
 * Runs the first step of doctor registration: it collects title, name, phone, email, password,
 * specialty, gender and acceptance of the terms, validates them and submits a RegisterPayloads
 * through the presenter. The spinner listener fills selectedTitle, enTitle and arTitle, and the
 * specialty picker's result fills specialtyId and specialtyName; validateInput and the next-button
 * handler read these fields. On success the presenter calls onRegisterSuccess, which saves the
 * user and moves to the second page with the payload and user. That navigation uses the
 * navController stored in onViewCreated, so it needs that callback to have run first.
 */
package com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_first_page;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.MyPdfViewActivity;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;
import com.zenvenor.se7etak_for_doctors.ui.authentication.specialties.SpecialtiesActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.ui.binding.RegistrationFormBinding;
import app.model.DoctorTitle;
import app.model.Specialty;
import app.auth.register.first.FirstPageToSecondPageDirections;
import app.auth.register.first.RegisterFirstPagePresenter;
import app.auth.register.first.RegisterFirstPageView;
import util.forms.input.text.validation.FieldChecks;

public class RegisterFirstPageFragment extends BaseFragment implements RegisterFirstPageView {
    /**
     * Stays null until the spinner reports a selection; validateInput rejects a null title.
     */
    public DoctorTitle selectedTitle;
    public NavController navController;
    /**
     * Request code for the specialty picker, matched again in onActivityResult.
     */
    public int specialtyRequestCode = 600;
    /**
     * A single payload instance is filled on each valid submit and updated again in
     * onRegisterSuccess before it is passed on.
     */
    public RegisterPayloads payload = new RegisterPayloads();
    /**
     * Empty until a title is selected; validateInput treats an empty English title as no title.
     */
    public String enTitle = "";
    public String arTitle = "";

    public RegisterFirstPageFragment() {
        new UserModel();
    }

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_register_first_page, null, false);
        // Each required view is looked up in turn; the first one missing is reported by name
        int missingId = R.id.btn_next;
        Button nextButton = (Button) view.findViewById(R.id.btn_next);
        if (nextButton != null) {
            missingId = R.id.cb_terms;
            CheckBox termsCheckBox = (CheckBox) view.findViewById(R.id.cb_terms);
            if (termsCheckBox != null) {
                missingId = R.id.et_confirm_password;
                TextInputEditText confirmPasswordEditText = (TextInputEditText) view.findViewById(R.id.et_confirm_password);
                if (confirmPasswordEditText != null) {
                    missingId = R.id.et_email;
                    TextInputEditText emailEditText = (TextInputEditText) view.findViewById(R.id.et_email);
                    if (emailEditText != null) {
                        missingId = R.id.et_name;
                        TextInputEditText nameEditText = (TextInputEditText) view.findViewById(R.id.et_name);
                        if (nameEditText != null) {
                            missingId = R.id.et_password;
                            TextInputEditText passwordEditText = (TextInputEditText) view.findViewById(R.id.et_password);
                            if (passwordEditText != null) {
                                missingId = R.id.et_phone;
                                TextInputEditText phoneEditText = (TextInputEditText) view.findViewById(R.id.et_phone);
                                if (phoneEditText != null) {
                                    missingId = R.id.il_confirm_password;
                                    TextInputLayout confirmPasswordLayout = (TextInputLayout) view.findViewById(R.id.il_confirm_password);
                                    if (confirmPasswordLayout != null) {
                                        missingId = R.id.il_email;
                                        TextInputLayout emailLayout = (TextInputLayout) view.findViewById(R.id.il_email);
                                        if (emailLayout != null) {
                                            missingId = R.id.il_name;
                                            TextInputLayout nameLayout = (TextInputLayout) view.findViewById(R.id.il_name);
                                            if (nameLayout != null) {
                                                missingId = R.id.il_password;
                                                TextInputLayout passwordLayout = (TextInputLayout) view.findViewById(R.id.il_password);
                                                if (passwordLayout != null) {
                                                    missingId = R.id.il_phone;
                                                    TextInputLayout phoneLayout = (TextInputLayout) view.findViewById(R.id.il_phone);
                                                    if (phoneLayout != null) {
                                                        missingId = R.id.ll_specialty;
                                                        LinearLayout specialtyLayout = (LinearLayout) view.findViewById(R.id.ll_specialty);
                                                        if (specialtyLayout != null) {
                                                            missingId = R.id.ll_terms;
                                                            LinearLayout termsLayout = (LinearLayout) view.findViewById(R.id.ll_terms);
                                                            if (termsLayout != null) {
                                                                missingId = R.id.lv_specialty;
                                                                TextView specialtyText = (TextView) view.findViewById(R.id.lv_specialty);
                                                                if (specialtyText != null) {
                                                                    missingId = R.id.rb_female;
                                                                    RadioButton femaleButton = (RadioButton) view.findViewById(R.id.rb_female);
                                                                    if (femaleButton != null) {
                                                                        missingId = R.id.rb_male;
                                                                        RadioButton maleButton = (RadioButton) view.findViewById(R.id.rb_male);
                                                                        if (maleButton != null) {
                                                                            missingId = R.id.rg_gender;
                                                                            RadioGroup genderGroup = (RadioGroup) view.findViewById(R.id.rg_gender);
                                                                            if (genderGroup != null) {
                                                                                missingId = R.id.s_en_title;
                                                                                Spinner titleSpinner = (Spinner) view.findViewById(R.id.s_en_title);
                                                                                if (titleSpinner != null) {
                                                                                    missingId = R.id.tv_terms;
                                                                                    TextView termsText = (TextView) view.findViewById(R.id.tv_terms);
                                                                                    if (termsText != null) {
                                                                                        // The root must be a ScrollView, and the views are
                                                                                        // passed to the binding in the exact order its
                                                                                        // constructor expects.
                                                                                        return new RegistrationFormBinding((ScrollView) view, nextButton, termsCheckBox,
                                                                                                confirmPasswordEditText, emailEditText, nameEditText, passwordEditText, phoneEditText,
                                                                                                confirmPasswordLayout, emailLayout, nameLayout, passwordLayout,
                                                                                                phoneLayout, specialtyLayout, termsLayout, specialtyText,
                                                                                                femaleButton, maleButton, genderGroup, titleSpinner, termsText);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null. For example, if btn_next
        // and cb_terms are found but et_confirm_password is not, the exception names
        // et_confirm_password.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter gets this fragment as its view, which is how onRegisterSuccess is called
        // back.
        return new RegisterFirstPagePresenter(this);
    }

    @Override
    public void setupViews() {
        // The adapter and the selection listener both read DoctorTitle.getTitles(). A spinner
        // position is only valid if the two calls return the same list order.
        ArrayAdapter dataAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, DoctorTitle.getTitles());
        ((RegistrationFormBinding) binding).titleSpinner.setAdapter(dataAdapter);
        ((RegistrationFormBinding) binding).titleSpinner.setSelection(0);
        ((RegistrationFormBinding) binding).titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // The position is mapped back through a new getTitles() call, and both language
                // names are cached for the payload.
                selectedTitle = DoctorTitle.getTitles().get(position);
                enTitle = selectedTitle.getNameEn();
                arTitle = selectedTitle.getNameAr();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ((RegistrationFormBinding) binding).specialtyRow.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), SpecialtiesActivity.class), specialtyRequestCode));
        String htmlString = "<font color=#352976>" + getString(R.string.terms_and_conditions);
        ((RegistrationFormBinding) binding).termsText.setText(Html.fromHtml(htmlString));
        ((RegistrationFormBinding) binding).termsRow.setOnClickListener(v -> ((RegistrationFormBinding) binding).termsCheck.setChecked(!((RegistrationFormBinding) binding).termsCheck.isChecked()));
        ((RegistrationFormBinding) binding).termsText.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MyPdfViewActivity.class);
            intent.putExtra("ViewType", "assets");
            intent.putExtra("file", 2);
            startActivity(intent);
        });
        ((RegistrationFormBinding) binding).nextButton.setOnClickListener(v -> {
            // Nothing is written to the payload or submitted unless every check in validateInput
            // passes.
            if (validateInput()) {
                payload.setEnTitle(enTitle);
                payload.setArTitle(arTitle);
                payload.setFullName(FieldChecks.textOf(((RegistrationFormBinding) binding).nameInput));
                payload.setPhone(FieldChecks.textOf(((RegistrationFormBinding) binding).phoneInput));
                payload.setEmail(FieldChecks.textOf(((RegistrationFormBinding) binding).emailInput));
                payload.setPassword(FieldChecks.textOf(((RegistrationFormBinding) binding).passwordInput));
                // specialtyId cannot be -1 here, because validateInput rejects that value.
                payload.setSpecialtyId(specialtyId);
                // Gender follows only maleButton. Any state other than checked is sent as
                // "female".
                payload.setGender(((RegistrationFormBinding) binding).maleButton.isChecked() ? "male" : "female");
                // The page number is set to 2 for this submission and again when registration
                // succeeds.
                payload.setPageNumber(2);
                payload.setSpecialtyName(specialtyName);
                // City and country are sent as null from this step.
                payload.setCityId(null);
                payload.setCountryId(null);
                payload.setOs("android");
                // Sends the device's Android release string alongside the fixed OS name.
                payload.setOsVersion(Build.VERSION.RELEASE);
                ((RegisterFirstPagePresenter) presenter).submitDoctor(payload);
            }
        });
    }

    /**
     * -1 means no specialty has been picked yet; only a RESULT_OK reply from the picker replaces
     * it.
     */
    public int specialtyId = -1;
    /**
     * Holds the Arabic specialty name, while the label on screen shows the name from
     * getSpecialtyName.
     */
    public String specialtyName = "";


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes and cancelled picks are ignored, so an earlier choice
        // stays in place.
        if (requestCode == specialtyRequestCode && resultCode == Activity.RESULT_OK) {
            // Relies on a RESULT_OK reply carrying a Specialty under the "result" key.
            Specialty specialty = (Specialty) data.getSerializableExtra("result");
            ((RegistrationFormBinding) binding).labelText.setText(specialty.getSpecialtyName());
            ((RegistrationFormBinding) binding).labelText.setTextColor(getResources().getColor(R.color.colorBlack));
            specialtyId = specialty.getId();
            specialtyName = specialty.getArSpecialtyName();
        }
    }

    /**
     * Runs the checks in a fixed order and reports only the first failure, for example a bad phone
     * is shown even when the email is also invalid. Returns true only when all checks pass.
     */
    public final boolean validateInput() {

        int stringId;
        // A title whose id is "-1" counts as no selection, the same as a null title or an empty
        // English name.
        if (selectedTitle == null || selectedTitle.getId().equals("-1") || enTitle.isEmpty()) {
            stringId = R.string.enter_a_valid_title;
        } else if (FieldChecks.isInvalidName(((RegistrationFormBinding) binding).nameInput)) {
            stringId = R.string.enter_valid_name;
        } else if (((RegistrationFormBinding) binding).phoneInput.getText().toString().trim().isEmpty()
                || ((RegistrationFormBinding) binding).phoneInput.getText().toString().trim().length() != 11) {
            // A phone number must have exactly 11 characters
            stringId = R.string.enter_valid_phone;
        } else if (FieldChecks.isInvalidEmail(((RegistrationFormBinding) binding).emailInput)) {
            stringId = R.string.enter_valid_email;
        } else if (FieldChecks.isInvalidPassword(((RegistrationFormBinding) binding).passwordInput)) {
            stringId = R.string.enter_valid_password;
        } else if (FieldChecks.passwordsDiffer(((RegistrationFormBinding) binding).passwordInput, ((RegistrationFormBinding) binding).confirmPasswordInput)) {
            stringId = R.string.confirm_password_not_match;
        } else if (specialtyId == -1) {
            stringId = R.string.specialty_validation;
        } else if (!((RegistrationFormBinding) binding).termsCheck.isChecked()) {
            stringId= R.string.check_terms;
        } else
            return true;
        // The chosen message is shown as one toast, and the caller does not submit.
        showToast(getString(stringId));
        return false;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored here rather than in setupViews; onRegisterSuccess checks it for null before
        // navigating.
        navController = Navigation.findNavController(view);
    }

    @Override
    public void onRegisterSuccess(UserModel user) {
        // A null user is ignored, so there is no save, no event and no navigation.
        if (user != null) {
            // The user is saved and the login event logged even if navController is null and
            // navigation is skipped.
            userSession.saveUser(user);
            logEvent("LoginAction", user.getBundle());
            if (navController != null) {
                // The server-assigned doctor id is copied into the payload, so the second page
                // receives both the form data and the doctor id.
                payload.setDoctorId(user.getDoctorId());
                payload.setPageNumber(2);
                navController.navigate(new FirstPageToSecondPageDirections(payload, user, null));
            }
        }
    }
}

/*
 * Edits a doctor's package settings (whether packages are on, the number of sessions, the fee and
 * the period in days) and shows what the patient will pay. populateFields fills the form from the
 * session's current user and attaches two listeners. One recomputes the patient price as the fee
 * is typed; the other stores the spinner's chosen period in periodInDays. On save, validateInputs
 * checks period, sessions and fee in that order. A payload built from the user then carries the
 * new values and the derived patient fee to the presenter's signUpDoctor.
 */
package com.zenvenor.se7etak_for_doctors.ui.profile.subscription;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import helper.ui.view.text.input.FormUtils;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.SettingsFormBinding;
import app.presenter.subscription.SubscriptionPresenter;
import app.presenter.subscription.SubscriptionView;

import java.util.ArrayList;
import java.util.Arrays;

public class SubscriptionActivity extends BaseActivity implements SubscriptionView {

    // region Instance Variables
    public UserModel user;
    /**
     * Set only by the spinner listener, so it stays 0 until a selection is reported;
     * validateInputs treats 0 as nothing chosen.
     */
    public int periodInDays;
    // endregion

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // Remembers which required view was missing for the error message
        int id = R.id.btn_save;
        AppCompatButton saveButton = view.findViewById(R.id.btn_save);
        if (saveButton != null) {
            id = R.id.et_no_sessions;
            TextInputEditText sessionsInput = view.findViewById(R.id.et_no_sessions);
            if (sessionsInput != null) {
                id = R.id.et_sub_fees;
                TextInputEditText feesInput = view.findViewById(R.id.et_sub_fees);
                if (feesInput != null) {
                    id = R.id.il_no_sessions;
                    TextInputLayout sessionsLayout = view.findViewById(R.id.il_no_sessions);
                    if (sessionsLayout != null) {
                        id = R.id.il_sub_fees;
                        TextInputLayout feesLayout = view.findViewById(R.id.il_sub_fees);
                        if (feesLayout != null) {
                            id = R.id.s_no_days;
                            Spinner daysSpinner = view.findViewById(R.id.s_no_days);
                            if (daysSpinner != null) {
                                id = R.id.switch_status;
                                Switch statusSwitch = view.findViewById(R.id.switch_status);
                                if (statusSwitch != null) {
                                    id = R.id.tv_patient_pay;
                                    TextView patientPayText = view.findViewById(R.id.tv_patient_pay);
                                    if (patientPayText != null) {
                                        // All eight views exist at this point; the root is cast to
                                        // ScrollView, so the layout's root must be one.
                                        return new SettingsFormBinding((ScrollView) view, saveButton, sessionsInput,
                                                feesInput, sessionsLayout, feesLayout, daysSpinner, statusSwitch,
                                                patientPayText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first view whose lookup failed, since id is updated just before each lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new SubscriptionPresenter(this);
    }

    @Override
    public void setupViews() {
        setActionBarTitle(getString(R.string.subscription_title));
        populateFields();
        ((SettingsFormBinding) binding).applyButton.setOnClickListener(v -> {
            if (validateInputs()) {
                // These are read only after validation has passed, so both number fields have
                // already passed the number checks before getInt runs.
                boolean isPackaged = ((SettingsFormBinding) binding).enableSwitch.isChecked();
                int noOfSessions = FormUtils.getInt(((SettingsFormBinding) binding).sessionsInput);
                int doctorFees = FormUtils.getInt(((SettingsFormBinding) binding).feesInput);
                // The patient pays the doctor's fee plus 5%
                int patientFees = (int) (doctorFees * 1.05);
                // The cast truncates: a fee of 150 gives 157.5 and so a patient fee of 157. The
                // payload starts from the stored user, and the five setters below overwrite only
                // the package fields.
                RegisterPayloads payload = RegisterPayloads.getPayload(user);
                payload.setIsPackaged(isPackaged);
                payload.setSessionNumber(noOfSessions);
                payload.setPeriodInDays(periodInDays);
                payload.setDoctorPayment(doctorFees);
                payload.setPatientPayment(patientFees);
                ((SubscriptionPresenter) presenter).signUpDoctor(payload);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void populateFields() {
        // The current user is loaded here and kept in user for the payload built on save. Without
        // one, no field is filled and no listener is attached, so periodInDays stays 0 and every
        // save stops at the first check.
        user = userSession.getCurrentUser();
        if (user != null) {
            ((SettingsFormBinding) binding).enableSwitch.setChecked(user.getIsPackaged());
            // A stored count of zero or less leaves the field empty rather than showing 0, and the
            // fee below follows the same rule. The starting price line shows the stored patient
            // payment, not a value recomputed from the fee.
            if (user.getSessionNumber() > 0)
                ((SettingsFormBinding) binding).sessionsInput.setText("" + user.getSessionNumber());
            if (user.getDoctorPayment() > 0)
                ((SettingsFormBinding) binding).feesInput.setText("" + user.getDoctorPayment());
            ((SettingsFormBinding) binding).patientPayText.setText(getString(R.string.patient_pays) + " " + user.getPatientPayment() + getString(R.string.le));
            ((SettingsFormBinding) binding).feesInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The shown price uses the same formula and truncation as saving, so typing
                    // 200 shows 210 and 150 shows 157; a fee of 0 or less shows 0.
                    String text = s.toString();
                    int patientPays = 0;
                    // Empty text, and a fee too long for an int that saving refuses, show a patient
                    // price of 0.
                    if (text != null && !text.isEmpty()) {
                        try {
                            int fees = Integer.parseInt(text);
                            if (fees > 0)
                                patientPays = (int) (fees * 1.05);
                        } catch (NumberFormatException e) {
                            patientPays = 0;
                        }
                    }
                    ((SettingsFormBinding) binding).patientPayText.setText(getString(R.string.patient_pays) + " " + patientPays + getString(R.string.le));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // The spinner offers these six periods in this order, and the stored period is
            // selected by looking up its position in this list.
            ArrayList<Integer> periods = new ArrayList<>(Arrays.asList(15, 30, 45, 60, 75, 90));
            ArrayAdapter<Integer> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, periods);
            ((SettingsFormBinding) binding).daysSpinner.setAdapter(adapter);
            // With a stored period of 0 or less, no selection is set here and the spinner keeps
            // its default position.
            if (user.getPeriodInDays() > 0)
                ((SettingsFormBinding) binding).daysSpinner.setSelection(periods.indexOf(user.getPeriodInDays()));
            ((SettingsFormBinding) binding).daysSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // position indexes the same list the adapter was built from, so the chosen
                    // value is read back from that list.
                    periodInDays = periods.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    public final boolean validateInputs() {
        // Checks run in order and stop at the first failure, so only one toast is shown per save.
        boolean isValid = true;
        if (periodInDays <= 0) {
            isValid = false;
            showToast(getString(R.string.please_select_number_of_days));
        } else if (FormUtils.isInvalidNumber(((SettingsFormBinding) binding).sessionsInput)) {
            isValid = false;
            showToast(getString(R.string.please_enter_valid_number_of_sessions));
        } else if (FormUtils.isInvalidNumber(((SettingsFormBinding) binding).feesInput)) {
            isValid = false;
            showToast(getString(R.string.please_enter_valid_fees));
        }
        return isValid;
    }
}

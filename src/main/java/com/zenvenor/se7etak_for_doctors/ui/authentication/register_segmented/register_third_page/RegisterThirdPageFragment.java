/*
 * Runs the third registration step, where a doctor picks an examination fee, a consultancy fee, a
 * consultancy period and a slot length, and sees what a patient would pay for each. setupViews
 * starts the fee request and fills the slot and period spinners. When the fees arrive,
 * onFeesLoaded builds the fee and consultancy spinners and prices their defaults through
 * updateFeesFrom and updatePatientPays, which both call calculatePatientPay with the commission
 * and VAT rates of user. The choices live in public fields, which the confirm button copies into
 * the registration payload from the navigation arguments before calling signUpDoctor. After a
 * successful registration, onUserRegistered saves the user and navigates to the fourth page
 * carrying the same values.
 */
package com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_third_page;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.ui.binding.SpinnerFormBinding;
import app.model.ConsultationPeriod;
import app.model.Fee;
import app.model.PaymentSummary;
import app.model.SlotDuration;
import app.response.GroupListResponse;
import register.third.page.ActionThirdPageToFourthPage;
import register.third.page.DoctorAskSelectionListener;
import register.third.page.ResponseConsumer;
import register.third.page.SignUpCompleteAction;
import register.third.page.RegisterThirdPageFragmentArgs;
import register.third.page.RegisterThirdPagePresenter;
import register.third.page.RegisterThirdPageView;
import register.third.page.SpinnerSelectionListener;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Serves as the view that its own presenter is built with in createPresenter.
 */
public class RegisterThirdPageFragment extends BaseFragment implements RegisterThirdPageView {

    /**
     * Looked up from the root view in onViewCreated; onUserRegistered skips navigation while it is
     * still null.
     */
    public NavController navController;
    /**
     * Consultancy spinner entries: five locally built fees followed by the server fees, rebuilt
     * from scratch on every fee load.
     */
    public ArrayList<Fee> consultancyItems = new ArrayList<>();
    /**
     * Empty model until setupViews reads the one passed in the navigation arguments; its
     * commission and VAT rates drive calculatePatientPay.
     */
    public UserModel user = new UserModel();
    public GroupListResponse feesResponse;
    /**
     * Value of the chosen slot; null until setupViews sets it from the first slot, and
     * validateInputs calls isEmpty on it.
     */
    public String slotTime;
    /**
     * Patient price for the chosen examination fee; only updateFeesFrom sets it, so it stays 0
     * until a fee has been priced, which validateInputs treats as no fee chosen.
     */
    public int fees = 0;
    /**
     * Doctor's share of the chosen examination fee, sent to the payload as doctorGet.
     */
    public int doctorAsk = 0;
    /**
     * A consultancy doctor amount of 0 keeps this patient price at 0 as well, see
     * updatePatientPays.
     */
    public int consultancyPatientPay = 0;
    public int consultancyDoctorGet = 0;
    /**
     * Stays 1 until the consultancy period spinner reports a selection.
     */
    public int consultancyDaysWithin = 1;

    @Override
    public ViewBinding createBinding() {
        // Inflated with no parent, so the layout root becomes the binding root and must be a
        // ScrollView for the cast below.
        View view = getLayoutInflater().inflate(R.layout.fragment_register_third_page, null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null the
        // exception names the first absent view in this fixed order.
        int missingId = R.id.btn_next;
        Button confirmButton = view.findViewById(R.id.btn_next);
        if (confirmButton != null) {
            missingId = R.id.s_consultancy;
            Spinner consultancySpinner = view.findViewById(R.id.s_consultancy);
            if (consultancySpinner != null) {
                missingId = R.id.s_consultancy_days;
                Spinner consultancyDaysSpinner = view.findViewById(R.id.s_consultancy_days);
                if (consultancyDaysSpinner != null) {
                    missingId = R.id.s_fees;
                    Spinner feesSpinner = view.findViewById(R.id.s_fees);
                    if (feesSpinner != null) {
                        missingId = R.id.s_slot_time;
                        Spinner slotTimeSpinner = view.findViewById(R.id.s_slot_time);
                        if (slotTimeSpinner != null) {
                            missingId = R.id.tv_consultancy;
                            TextView consultancyText = view.findViewById(R.id.tv_consultancy);
                            if (consultancyText != null) {
                                missingId = R.id.tv_fees;
                                TextView feesText = view.findViewById(R.id.tv_fees);
                                if (feesText != null) {
                                    return new SpinnerFormBinding((ScrollView) view, confirmButton, consultancySpinner,
                                            consultancyDaysSpinner, feesSpinner, slotTimeSpinner, consultancyText, feesText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // view's ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new RegisterThirdPagePresenter(this);
    }

    @Override
    public void setupViews() {
        RegisterThirdPagePresenter thirdPagePresenter = (RegisterThirdPagePresenter) presenter;
        // The fee list loads in the background. Its subscription is added to the presenter's
        // disposables, and the result reaches onFeesLoaded through ResponseConsumer.
        Observable feesRequest = thirdPagePresenter.apiHelper.getWithQuery("api/ExaminationFees/", null, GroupListResponse.class);
        CompositeDisposable disposables = thirdPagePresenter.compositeDisposable;
        // doOnSubscribe lets the presenter show progress as soon as the request starts.
        Observable trackedRequest = feesRequest.doOnSubscribe((io.reactivex.functions.Consumer<Disposable>) disposable -> thirdPagePresenter.showProgressOnSubscribe(disposable));
        // doFinally runs SignUpCompleteAction after success, error or disposal alike.
        Observable finishingRequest = trackedRequest.doFinally(new SignUpCompleteAction(thirdPagePresenter.view));
        // Errors go to the presenter's handleError rather than to ResponseConsumer; the presenter
        // can dispose this subscription along with its others.
        disposables.add(finishingRequest.subscribe(new ResponseConsumer(thirdPagePresenter.view),
                (io.reactivex.functions.Consumer<Throwable>) throwable -> thirdPagePresenter.handleError(throwable)));

        ArrayAdapter<SlotDuration> slotTimeAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, SlotDuration.getSlots());
        ((SpinnerFormBinding) binding).slotTimeSpinner.setAdapter(slotTimeAdapter);
        // Set directly so slotTime has a value before the listener first fires; the listener then
        // indexes the same getSlots list the adapter shows, so positions line up.
        slotTime = SlotDuration.getSlots().get(0).value;
        ((SpinnerFormBinding) binding).slotTimeSpinner.setSelection(0);
        ((SpinnerFormBinding) binding).slotTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                slotTime = SlotDuration.getSlots().get(position).value;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        ArrayAdapter<ConsultationPeriod> consultantPeriodAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, ConsultationPeriod.getData());
        ((SpinnerFormBinding) binding).consultancyDaysSpinner.setAdapter(consultantPeriodAdapter);
        ((SpinnerFormBinding) binding).consultancyDaysSpinner.setSelection(0);
        ((SpinnerFormBinding) binding).consultancyDaysSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions match ConsultationPeriod.getData() because the adapter was built from
                // that list.
                consultancyDaysWithin = ConsultationPeriod.getData().get(position).getNum();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ((SpinnerFormBinding) binding).confirmButton.setOnClickListener(v -> {
            // Validation runs first; with no arguments there is no payload to complete, so the
            // click does nothing.
            if (!validateInputs()) {
                return;
            }
            if (getArguments() == null) return;
            // Copies the current choices into the payload from the earlier pages and marks it for
            // page 4 before the sign-up request.
            RegisterPayloads registerPayload = RegisterThirdPageFragmentArgs.fromBundle(getArguments()).getRegisterPayload();
            registerPayload.setPatientPay(fees);
            registerPayload.setDoctorGet(doctorAsk);
            registerPayload.setSlotTime(slotTime);
            registerPayload.setConsultancyDaysWithin(consultancyDaysWithin);
            registerPayload.setConsultancyDoctorGet(consultancyDoctorGet);
            registerPayload.setConsultancyPatientPay(consultancyPatientPay);
            registerPayload.setPageNumber(4);
            ((RegisterThirdPagePresenter) presenter).signUpDoctor(registerPayload, registerPayload.getDoctorId());
        });
        // The default user is replaced only when arguments exist; otherwise pricing uses the empty
        // model.
        if (getArguments() != null) {
            this.user = RegisterThirdPageFragmentArgs.fromBundle(getArguments()).getUserModel();
        }
    }

    /**
     * A null user does nothing. The event is logged and the user saved before arguments are
     * checked, so the session is saved even when there is nothing to navigate with.
     */
    public void onUserRegistered(UserModel userModel) {
        if (userModel != null) {
            logEvent("RegisterAction", userModel.getBundle());
            userSession.saveUser(userModel);
            if (getArguments() == null) return;
            // The payload is read from the arguments again and given the same values as on the
            // confirm click, so the fourth page receives the current choices.
            RegisterPayloads registerPayload = RegisterThirdPageFragmentArgs.fromBundle(getArguments()).getRegisterPayload();
            registerPayload.setPatientPay(fees);
            registerPayload.setDoctorGet(doctorAsk);
            registerPayload.setSlotTime(slotTime);
            registerPayload.setConsultancyDaysWithin(consultancyDaysWithin);
            registerPayload.setConsultancyDoctorGet(consultancyDoctorGet);
            registerPayload.setConsultancyPatientPay(consultancyPatientPay);
            registerPayload.setPageNumber(4);


            if (navController != null) {
                navController.navigate(new ActionThirdPageToFourthPage(registerPayload, userModel, true, null));
            }
        }
    }

    /**
     * The first entry is priced as the default, so the response must hold at least one fee.
     */
    public void onFeesLoaded(GroupListResponse response) {
        feesResponse = response;
        ArrayList<Fee> serverFees = response.getData();
        Fee defaultFee = feesResponse.getData().get(0);
        updateFeesFrom(defaultFee);

        // Selection 0 matches the default priced above; later fee choices go to
        // SpinnerSelectionListener.
        ArrayAdapter<Fee> adapter = new ArrayAdapter<Fee>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, serverFees);
        ((SpinnerFormBinding) binding).feesSpinner.setAdapter(adapter);
        ((SpinnerFormBinding) binding).feesSpinner.setSelection(0);
        ((SpinnerFormBinding) binding).feesSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

        // Clearing first keeps a repeated load from appending duplicates; the five fixed entries
        // always come before the server fees, so position 0 is always the Fee built from 0.
        consultancyItems.clear();
        consultancyItems.add(new Fee(0));
        consultancyItems.add(new Fee(10));
        consultancyItems.add(new Fee(20));
        consultancyItems.add(new Fee(30));
        consultancyItems.add(new Fee(40));
        consultancyItems.addAll(serverFees);
        // Prices the first consultancy entry so the text shows a value before any selection; later
        // choices go to DoctorAskSelectionListener.
        updatePatientPays(consultancyItems.get(0).getDoctorAsk());

        ArrayAdapter<Fee> consultancyAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, consultancyItems);
        ((SpinnerFormBinding) binding).consultancySpinner.setAdapter(consultancyAdapter);
        ((SpinnerFormBinding) binding).consultancySpinner.setSelection(0);
        ((SpinnerFormBinding) binding).consultancySpinner.setOnItemSelectedListener(new DoctorAskSelectionListener(this));
    }

    // Patient price: doctor fee plus commission and VAT, rounded to the next multiple of 10.
    public int calculatePatientPay(int doctorAsk) {
        PaymentSummary summary = new PaymentSummary();
        summary.DoctorAmount = doctorAsk;
        // Commission is a fixed part plus a percentage of the doctor amount; ratios are
        // percentages, hence the division by 100.0.
        summary.OrginalCommission = user.getEvaCommissionFix() + user.getEvaCommissionRatio() / 100.0 * doctorAsk;
        double amountWithCommission = summary.DoctorAmount + summary.OrginalCommission;
        summary.PaymentAmount = amountWithCommission * 0.05;
        // VAT is charged only on the commission, not on the doctor amount.
        double amountWithVat = user.getVatcommissionRatio() / 100.0 * summary.OrginalCommission + amountWithCommission;
        // Example: fix 20, commission ratio 25, VAT ratio 25 and doctorAsk 200 give commission 20
        // + 0.25*200 = 70, amount 270, VAT 0.25*70 = 17.5 and amountWithVat 287.5; the remainder
        // 7.5 gives rounding 2.5 and PatientAmount 290. An amount already on a multiple of 10
        // gains a full 10, so 280 becomes 290.
        summary.RoudingAmount = 10.0 - amountWithVat % 10.0;
        summary.PatientAmount = (int) (amountWithVat + summary.RoudingAmount);
        summary.PaymentAmount = summary.PatientAmount * 0.05;
        summary.TotalVAT = user.getVatcommissionRatio() / 100.0 * (summary.OrginalCommission + summary.RoudingAmount);
        summary.EvaCommission = summary.PatientAmount - summary.DoctorAmount;
        summary.TotalVAT = user.getVatcommissionRatio() * (summary.EvaCommission / (user.getVatcommissionRatio() + 100.0));
        summary.EvaCommission -= summary.TotalVAT + summary.PaymentAmount;
        return summary.PatientAmount;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onUserRegistered needs this controller; it can only be found once the fragment's view
        // exists.
        navController = Navigation.findNavController(view);
    }

    @SuppressLint("SetTextI18n")
    public final void updatePatientPays(int consultancyAsk) {
        // The doctor amount is stored as is; only the patient price depends on the zero check.
        consultancyDoctorGet = consultancyAsk;
        // Zero means a free consultancy, so pricing is skipped: with non-negative rates
        // calculatePatientPay would add rounding and turn 0 into at least 10.
        if (consultancyAsk == 0) {
            consultancyPatientPay = consultancyAsk;
            ((SpinnerFormBinding) binding).consultancyText.setText(getString(R.string.patient_pays_le) + " " + consultancyPatientPay);
        } else {
            consultancyPatientPay = calculatePatientPay(consultancyAsk);
            ((SpinnerFormBinding) binding).consultancyText.setText(getString(R.string.patient_pays_le) + " " + consultancyPatientPay);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateFeesFrom(Fee fee) {
        // Unlike updatePatientPays there is no zero case, so every chosen fee is priced.
        doctorAsk = fee.getDoctorAsk();
        fees = calculatePatientPay(doctorAsk);
        ((SpinnerFormBinding) binding).feesText.setText(getString(R.string.patient_pays_le) + " " + fees);
    }

    public final boolean validateInputs() {
        // The fee check comes before the slot check, and each failure shows its own toast.
        if (fees == 0) {
            showToast(getString(R.string.enter_valid_fees));
            return false;
        } else if (slotTime.isEmpty()) {
            showToast(getString(R.string.enter_valid_slot));
            return false;
        }
        return true;
    }
}

/*
 * Shows one appointment's prescription: createBinding collects the layout's views into a
 * DetailScrollBinding, and setupViews starts two requests keyed by appointmentId, one for the
 * appointment and one for its medication prescriptions. Results return through the two consumers
 * to showAppointment and showPrescriptions, and each of those ends in updateEmptyState. That
 * method hides progress and uses the appointment field and the prescriptions list to choose
 * between the scroll content and the no-prescription layout. setupViews needs the binding already
 * created, since it installs the adapter on its list.
 */
package app.appointment.prescription;

import common.net.RequestHelper;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;

import common.util.CommonUtils;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.ui.binding.DetailScrollBinding;
import app.model.AppointmentRecord;
import app.model.MedicationOrder;
import app.response.PrescriptionListResponse;
import medication.item.adapter.MedicationAdapter;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

public class PrescriptionFragment extends BaseFragment implements PrescriptionView {

    /**
     * Null until showAppointment stores a result; updateEmptyState treats null as having no
     * prescription.
     */
    public AppointmentRecord appointment;
    public MedicationAdapter adapter;
    /**
     * The same instance backs the MedicationAdapter, so showPrescriptions refills it in place
     * rather than replacing it.
     */
    public final ArrayList<MedicationOrder> prescriptions = new ArrayList<MedicationOrder>();
    /**
     * Set by the constructor and used as the path id of both requests in setupViews.
     */
    public int appointmentId;

    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.fragment_view_prescription, null, false);
        // Resolve every required view; report the first one that is missing
        int missingId = R.id.cl_no_prescription;
        ConstraintLayout noPrescriptionLayout = root.findViewById(R.id.cl_no_prescription);
        if (noPrescriptionLayout != null) {
            // missingId is moved ahead before each lookup, so a failed check leaves it on the
            // absent view; e.g. if cl_no_prescription and date resolve but doc_name is null, the
            // exception names doc_name.
            missingId = R.id.date;
            TextView dateText = root.findViewById(R.id.date);
            if (dateText != null) {
                missingId = R.id.doc_name;
                TextView doctorNameText = root.findViewById(R.id.doc_name);
                if (doctorNameText != null) {
                    missingId = R.id.doctor_specialty;
                    TextView specialtyText = root.findViewById(R.id.doctor_specialty);
                    if (specialtyText != null) {
                        missingId = R.id.et_diagnosis;
                        TextView diagnosisText = root.findViewById(R.id.et_diagnosis);
                        if (diagnosisText != null) {
                            missingId = R.id.et_other;
                            TextView otherText = root.findViewById(R.id.et_other);
                            if (otherText != null) {
                                missingId = R.id.imageView3;
                                ImageView image = root.findViewById(R.id.imageView3);
                                if (image != null) {
                                    missingId = R.id.ll;
                                    LinearLayout linearLayout = root.findViewById(R.id.ll);
                                    if (linearLayout != null) {
                                        missingId = R.id.nsv;
                                        NestedScrollView scrollView = root.findViewById(R.id.nsv);
                                        if (scrollView != null) {
                                            // The layout's top element must be a FrameLayout or
                                            // this cast throws; the same object fills two slots of
                                            // the binding.
                                            FrameLayout rootLayout = (FrameLayout) root;
                                            missingId = R.id.rv_medications;
                                            RecyclerView medicationsList = root.findViewById(R.id.rv_medications);
                                            if (medicationsList != null) {
                                                return new DetailScrollBinding(rootLayout, noPrescriptionLayout, dateText, doctorNameText,
                                                        specialtyText, diagnosisText, otherText, image, linearLayout, scrollView,
                                                        rootLayout, medicationsList);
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public BasePresenter createPresenter() {
        return new PrescriptionPresenter(this);
    }


    @Override
    public void setupViews() {
        // Asked for on every setupViews call with request code 0; the requests below start without
        // waiting for the answer.
        ActivityCompat.requestPermissions(getActivity(), new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);

        PrescriptionPresenter appointmentPresenter = (PrescriptionPresenter) presenter;
        Observable<AppointmentRecord> appointmentRequest = RequestHelper.getById("api/Appointments/", appointmentId,
                appointmentPresenter.apiHelper, null, AppointmentRecord.class);
        // Both requests show progress on subscribe. Progress is hidden only in updateEmptyState,
        // after a successful result arrives.
        Observable<AppointmentRecord> appointmentResponse = appointmentRequest.doOnSubscribe(appointmentPresenter::onLoadStart);
        // onComplete is an empty action, so completion does not hide progress; disposing the
        // presenter's composite cancels this request.
        appointmentPresenter.compositeDisposable.add(
                appointmentResponse.subscribe(
                        new AppointmentConsumer(appointmentPresenter.view),
                        appointmentPresenter::handleError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );

        PrescriptionPresenter prescriptionPresenter = (PrescriptionPresenter) presenter;
        // Independent of the appointment request: either result may arrive first, and each one
        // re-runs updateEmptyState, which reads both.
        Observable<PrescriptionListResponse> prescriptionRequest = RequestHelper.getById(
                "api/PatientMedicationPrescriptions/GetPatientMedicationPrescriptionPerAppointmentId/", appointmentId,
                prescriptionPresenter.apiHelper, null, PrescriptionListResponse.class);
        Observable<PrescriptionListResponse> prescriptionResponse = prescriptionRequest.doOnSubscribe(prescriptionPresenter::onLoadStart);
        prescriptionPresenter.compositeDisposable.add(
                prescriptionResponse.subscribe(
                        new PrescriptionsConsumer(prescriptionPresenter.view),
                        prescriptionPresenter::handleError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );

        // Wraps the prescriptions field itself, so changes to that list appear after a notify
        // call.
        adapter = new MedicationAdapter(prescriptions);
        ((DetailScrollBinding) binding).itemList.setAdapter(adapter);
    }

    public PrescriptionFragment(int appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void showPrescriptions(PrescriptionListResponse response) {
        // When data is null nothing changes and updateEmptyState is skipped, so hideProgress is
        // not called for this result.
        if (response.getData() != null) {
            // A result with three orders replaces any earlier contents, leaving exactly three
            // rows.
            prescriptions.clear();
            prescriptions.addAll(response.getData());
            adapter.notifyDataSetChanged();
            updateEmptyState();
        }
    }

    @SuppressLint("SetTextI18n")
    public void showAppointment(AppointmentRecord appointment) {
        this.appointment = appointment;
        ((DetailScrollBinding) binding).fourthLabel.setText(appointment.getDiagnous());
        ((DetailScrollBinding) binding).fifthLabel.setText(appointment.getOtherMedication());
        // Runs before the date and doctor labels are filled; those labels keep their previous text
        // when their source fields are null.
        updateEmptyState();
        if (appointment.getAppointmentEndTime() != null)
            ((DetailScrollBinding) binding).firstLabel.setText(CommonUtils.formatServerDay(appointment.getAppointmentEndTime()));
        if (appointment.getDoctorModel() != null) {
            ((DetailScrollBinding) binding).secondLabel.setText("د. " + appointment.getDoctorModel().getArFullName());
            // The third label needs a specialty and joins the doctor's title and specialty name
            // with one space.
            if (appointment.getDoctorModel().getSpecialty() != null)
                ((DetailScrollBinding) binding).thirdLabel.setText(appointment.getDoctorModel().getArTitle() + " " + appointment.getDoctorModel().getSpecialty().getArSpecialtyName());
        }
    }

    public final void updateEmptyState() {
        // Called from both result handlers, so it runs once per arriving result, including the
        // first while the other request may still be pending.
        hideProgress();
        // && binds tighter than ||: content shows when the appointment reports a prescription or
        // the list is non-empty. E.g. a null appointment with two orders shows the list;
        // hasPrescription false with no orders shows the empty layout.
        if (appointment != null && appointment.hasPrescription() || !prescriptions.isEmpty()) {
            ((DetailScrollBinding) binding).scrollView.setVisibility(View.VISIBLE);
            ((DetailScrollBinding) binding).noPrescriptionLayout.setVisibility(View.GONE);
        } else {
            ((DetailScrollBinding) binding).scrollView.setVisibility(View.GONE);
            ((DetailScrollBinding) binding).noPrescriptionLayout.setVisibility(View.VISIBLE);
        }
    }
}

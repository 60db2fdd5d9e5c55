/*
 * Screen for one appointment's diagnosis and prescribed medications. setupViews registers for
 * EventBus, requests the diagnosis types, and wires the save button, the fab and the medication
 * list. The diagnosis-type reply builds the radio group and triggers the first prescription load,
 * and that reply refills the shared medications list. Choosing a type sends updateDiagnose, after
 * which the presenter stores the type on the appointment and calls diagnoseListener. The
 * appointment's patientDiagnoseId decides whether saving and adding are allowed and which add
 * screen opens. A DefaultResponse event or a successful delete reloads the prescriptions.
 */
package app.prescription.presenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.prescription.add_medication.AddMedicationActivity;
import com.zenvenor.se7etak_for_doctors.ui.prescription.selectable_medication.SelectableMedicationActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.util.CommonUtils;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.ItemCallback;
import app.model.Appointment;
import app.model.PatientDiagnose;
import app.model.Prescription;
import app.response.IdLookupResponse;
import app.response.MedicationListResponse;
import app.prescription.medication.support.MedicationAdapter;
import app.response.DefaultResponse;
import app.response.MedicationsResponseWrapper;
import app.ui.binding.FilterFormBinding;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrescriptionFragment extends BaseFragment implements PrescriptionView {
    /**
     * Kept for the fragment's life. The presenter changes its patientDiagnoseId in place after a
     * type is chosen.
     */
    public final Appointment appointment;
    /**
     * Called by PrescriptionPresenter.onDiagnoseSelected with the appointment and the chosen type
     * id, so it must be non-null by then.
     */
    public ItemCallback<Appointment> diagnoseListener;
    /**
     * Created in setupViews. onMedicationsLoaded calls notifyDataSetChanged on it, so it must
     * exist before any prescription reply arrives.
     */
    public MedicationAdapter medicationsAdapter;
    /**
     * The same list instance is given to the adapter, so it is cleared and refilled in place,
     * never reassigned.
     */
    public final ArrayList<Prescription> medications = new ArrayList<>();

    public PrescriptionFragment(Appointment appointment, ItemCallback<Appointment> diagnoseListener) {
        this.appointment = appointment;
        this.diagnoseListener = diagnoseListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus.getDefault().register(this) call made in setupViews, so keep the two calls paired.
        EventBus.getDefault().unregister(this);
    }

    // Inflates the layout and fails with the name of the first required view that is missing.
    @Override
    public ViewBinding createBinding() {
        // Inflated with a null parent. The root must be a CoordinatorLayout for the cast when the
        // binding is built.
        View root = getLayoutInflater().inflate(R.layout.fragment_prescription_add, null, false);
        int missingId = R.id.btn_add;
        Button addButton = root.findViewById(R.id.btn_add);
        if (addButton != null) {
            missingId = R.id.et_comments;
            TextInputEditText commentsInput = root.findViewById(R.id.et_comments);
            if (commentsInput != null) {
                missingId = R.id.et_diagnosis;
                TextInputEditText diagnosisInput = root.findViewById(R.id.et_diagnosis);
                if (diagnosisInput != null) {
                    missingId = R.id.fab;
                    FloatingActionButton fab = root.findViewById(R.id.fab);
                    if (fab != null) {
                        missingId = R.id.il_comments;
                        TextInputLayout commentsLayout = root.findViewById(R.id.il_comments);
                        if (commentsLayout != null) {
                            missingId = R.id.il_diagnosis;
                            TextInputLayout diagnosisLayout = root.findViewById(R.id.il_diagnosis);
                            if (diagnosisLayout != null) {
                                // This id comes from the androidx.transition R class, not the
                                // app's, so the layout must use that same id.
                                missingId = androidx.transition.R.id.image;
                                ImageView image = root.findViewById(androidx.transition.R.id.image);
                                if (image != null) {
                                    missingId = R.id.no_data;
                                    RelativeLayout noDataLayout = root.findViewById(R.id.no_data);
                                    if (noDataLayout != null) {
                                        missingId = R.id.ns_prescription;
                                        NestedScrollView scrollView = root.findViewById(R.id.ns_prescription);
                                        if (scrollView != null) {
                                            missingId = R.id.rg_diagnose_types;
                                            RadioGroup diagnoseTypesGroup = root.findViewById(R.id.rg_diagnose_types);
                                            if (diagnoseTypesGroup != null) {
                                                missingId = R.id.rv_medications;
                                                RecyclerView medicationsList = root.findViewById(R.id.rv_medications);
                                                if (medicationsList != null) {
                                                    missingId = R.id.title;
                                                    TextView title = root.findViewById(R.id.title);
                                                    if (title != null) {
                                                        // Views are passed by position. Swapping two of the
                                                        // same type, such as the two TextInputEditText or
                                                        // the two TextInputLayout, would bind the wrong
                                                        // views without any error.
                                                        return new FilterFormBinding((CoordinatorLayout) root, addButton, commentsInput,
                                                                diagnosisInput, fab, commentsLayout, diagnosisLayout,
                                                                image, noDataLayout, scrollView, diagnoseTypesGroup, medicationsList, title);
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public BasePresenter createPresenter() {
        // Every use of presenter in this class casts it back to PrescriptionPresenter.
        return new PrescriptionPresenter(this);
    }

    @Override
    public void setupViews() {
        // This call is paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        // The diagnosis-type request is built here on the presenter's fields, with the same
        // progress, doFinally and error chain the presenter's own requests use.
        final PrescriptionPresenter prescriptionPresenter = (PrescriptionPresenter) this.presenter;
        Observable observable = prescriptionPresenter.apiHelper.getWithQuery("/api/PatientDiagnose/PatientDiagnoses/", null, IdLookupResponse.class);
        CompositeDisposable disposables = prescriptionPresenter.compositeDisposable;
        Consumer showProgress = new Consumer() {
            public final void accept(Object disposable) {
                prescriptionPresenter.onSubscribed((Disposable) disposable);
            }
        };
        Observable chained = observable.doOnSubscribe(showProgress);
        chained = chained.doFinally(new HideProgressAction(prescriptionPresenter.view));
        // On success DiagnosesConsumer calls onDiagnosesLoaded, and that call starts the first
        // prescription load.
        disposables.add(chained.subscribe(new DiagnosesConsumer(prescriptionPresenter.view), new Consumer() {
            public final void accept(Object throwable) {
                prescriptionPresenter.handleError((Throwable) throwable);
            }
        }));
        ((FilterFormBinding) this.binding).submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Saving needs a diagnosis type first, then diagnosis text accepted by
                // validateDiagnosis. diagnosisInput is sent as the diagnosis and commentsInput as
                // the other medication.
                if (PrescriptionFragment.this.appointment.getPatientDiagnoseId() == null) {
                    PrescriptionFragment.this.showToast(CommonUtils.getString(R.string.select_pateint_diagnosis));
                } else if (PrescriptionFragment.this.validateDiagnosis()) {
                    ((PrescriptionPresenter) PrescriptionFragment.this.presenter).saveDiagnosis(PrescriptionFragment.this.appointment.getAppointmentId(), CommonUtils.getText(((FilterFormBinding) PrescriptionFragment.this.binding).diagnosisInput), CommonUtils.getText(((FilterFormBinding) PrescriptionFragment.this.binding).commentsInput));
                }
            }
        });
        ((FilterFormBinding) this.binding).fab.setOnClickListener(new View.OnClickListener() {
            // The fab follows the same diagnosis-type rule as the save button before any add
            // screen opens.
            public void onClick(View view) {
                PrescriptionFragment.this.onAddButtonClick(view);
            }
        });
        // Action 0 of the item callback means delete, anything else means edit.
        this.medicationsAdapter = new MedicationAdapter(this.medications, (prescription, action) -> {
            if (action == 0) {
                PrescriptionFragment.this.confirmDelete(prescription);
            } else {
                // Passing the existing prescription opens the edit form. The null passed in
                // onAddButtonClick opens an empty one.
                AddMedicationActivity.start(PrescriptionFragment.this.getContext(), PrescriptionFragment.this.appointment, prescription);
            }
        });
        ((FilterFormBinding) this.binding).medicationsList.setAdapter(this.medicationsAdapter);
    }

    /**
     * Nothing is deleted until the alert's confirm action runs. It calls deleteMedication with the
     * prescription id, and success leads to onMedicationDeleted.
     */
    public final void confirmDelete(final Prescription prescription) {
        alertHelper.showAlert(2, null, getString(R.string.are_you_sure_you_want_to_delete_this_medication), getString(R.string.delete),
                () -> ((PrescriptionPresenter) PrescriptionFragment.this.presenter).deleteMedication(prescription.getId()));
    }

    /**
     * Type id 1 opens the selectable list with only the prescriptions that have a product id. For
     * example, product ids 5, null and 8 pass two of three. Any other non-null type opens
     * AddMedicationActivity for a new prescription.
     */
    public void onAddButtonClick(View view) {
        if (this.appointment.getPatientDiagnoseId() == null) {
            showToast(CommonUtils.getString(R.string.select_pateint_diagnosis));
        } else if (this.appointment.getPatientDiagnoseId().intValue() == 1) {
            ArrayList productMedications = new ArrayList();
            Iterator iterator = this.medications.iterator();
            while (iterator.hasNext()) {
                Prescription prescription = (Prescription) iterator.next();
                if (prescription.getProductId() != null) {
                    productMedications.add(prescription);
                }
            }
            SelectableMedicationActivity.start(getContext(), this.appointment, productMedications);
        } else {
            AddMedicationActivity.start(getContext(), this.appointment, null);
        }
    }

    /**
     * EventBus delivers every posted DefaultResponse here on the main thread while the fragment is
     * registered, and each one reloads the prescriptions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(DefaultResponse defaultResponse) {
        ((PrescriptionPresenter) this.presenter).loadPrescriptions(this.appointment.getAppointmentId());
    }

    /**
     * Prescriptions load on every call, even with null or empty data. Radio buttons are appended
     * to the group without clearing it first.
     */
    public void onDiagnosesLoaded(IdLookupResponse idLookupResponse) {
        ((PrescriptionPresenter) this.presenter).loadPrescriptions(this.appointment.getAppointmentId());
        if (idLookupResponse != null && !idLookupResponse.getData().isEmpty()) {
            Iterator<PatientDiagnose> iterator = idLookupResponse.getData().iterator();
            while (iterator.hasNext()) {
                PatientDiagnose diagnose = iterator.next();
                RadioButton radioButton = new RadioButton(getContext());
                // The button id is the diagnosis type id, so check() and the checkedId given to
                // the listener are type ids sent to the server.
                radioButton.setId(diagnose.getId());
                radioButton.setText(diagnose.getPatientDiagnoseName());
                // setPadding takes pixels, so this end padding is 16 px on every screen density.
                radioButton.setPadding(0, 0, 16, 0);
                ((FilterFormBinding) this.binding).diagnoseTypesGroup.addView(radioButton);
            }
            // The stored type is checked before the listener is attached, so this preselection
            // does not send updateDiagnose.
            if (this.appointment.getPatientDiagnoseId() != null) {
                ((FilterFormBinding) this.binding).diagnoseTypesGroup.check(this.appointment.getPatientDiagnoseId().intValue());
            }
            ((FilterFormBinding) this.binding).diagnoseTypesGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                // Runs on each selection change, with checkedId being the type id set on the
                // button.
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    ((PrescriptionPresenter) PrescriptionFragment.this.presenter).updateDiagnose(PrescriptionFragment.this.appointment.getAppointmentId(), checkedId);
                }
            });
        }
    }

    /**
     * The list is reloaded from the server rather than having the row removed locally.
     */
    public void onMedicationDeleted(Prescription prescription) {
        showSnackbar(getString(R.string.deleted_successfully));
        ((PrescriptionPresenter) this.presenter).loadPrescriptions(this.appointment.getAppointmentId());
    }

    public void onMedicationsLoaded(MedicationListResponse medicationListResponse) {
        // Posted before the local list changes, so subscribers receive the whole response as the
        // server sent it.
        EventBus.getDefault().post(new MedicationsResponseWrapper(medicationListResponse));
        this.medications.clear();
        // getData must not be null, or addAll throws NullPointerException after the list was
        // already cleared.
        this.medications.addAll(medicationListResponse.getData());
        this.medicationsAdapter.notifyDataSetChanged();
    }

    /**
     * Returns false and shows a toast when CommonUtils.isEmpty reports on the diagnosis input. Otherwise saving
     * proceeds.
     */
    public final boolean validateDiagnosis() {
        if (!CommonUtils.isEmpty(((FilterFormBinding) this.binding).diagnosisInput)) {
            return true;
        }
        showToast(getString(R.string.enter_valid_diagnosis));
        return false;
    }
}

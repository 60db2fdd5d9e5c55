/*
 * Issues the prescription screen's requests through apiHelper: load an appointment's
 * prescriptions, save the diagnosis text, set the diagnosis type, and delete a prescription.
 * Replies reach PrescriptionFragment through the consumer classes or through onDiagnoseSelected
 * and onSaveSuccess. Those paths cast the view to PrescriptionFragment, so the view must be one. A
 * successful delete leads the fragment to call loadPrescriptions again, and that reply refills its
 * list.
 */
package app.prescription.presenter;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.BasePresenter;
import app.model.Appointment;
import app.model.EmptyModel;
import app.model.Prescription;
import app.response.MedicationListResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * Every request here follows the same pattern. onSubscribed shows progress and
 * HideProgressAction hides it. The subscription goes to compositeDisposable, and failures go to
 * handleError.
 */
public class PrescriptionPresenter extends BasePresenter {
    /**
     * The same object the base presenter holds, kept with this narrower type for the consumers and
     * callbacks.
     */
    public final PrescriptionView view;

    public PrescriptionPresenter(PrescriptionView prescriptionView) {
        super(prescriptionView);
        this.view = prescriptionView;
    }

    public void loadPrescriptions(int appointmentId) {
        // The appointment id is the last path segment, and the reply is parsed as
        // MedicationListResponse for MedicationsConsumer.
        Observable observable = this.apiHelper.getWithQuery("api/PatientMedicationPrescriptions/GetPatientMedicationPrescriptionPerAppointmentId/" + appointmentId, null, MedicationListResponse.class);
        CompositeDisposable disposables = this.compositeDisposable;
        Consumer showProgress = new Consumer() {
            public final void accept(Object disposable) {
                PrescriptionPresenter.this.onSubscribed((Disposable) disposable);
            }
        };
        Observable chained = observable.doOnSubscribe(showProgress);
        // doFinally also runs on disposal, so progress is hidden even if compositeDisposable is
        // cleared mid-request.
        chained = chained.doFinally(new HideProgressAction(this.view));
        disposables.add(chained.subscribe(new MedicationsConsumer(this.view), new Consumer() {
            public final void accept(Object throwable) {
                PrescriptionPresenter.this.handleError((Throwable) throwable);
            }
        }));
    }

    /**
     * Key names are sent exactly as written, including "Diagnous". Renaming any of them changes
     * the request body. putMap is the PUT whose body is declared a Map, so Gson writes this
     * anonymous map's entries (with a body declared Object it would write null).
     */
    public void saveDiagnosis(final int appointmentId, final String diagnosis, final String otherMedication) {
        // The appointment id goes both in the path and as AppointmentId in the body.
        Observable request = this.apiHelper.putMap("api/Appointments/" + appointmentId, new HashMap<String, Object>() {
            {
                put("AppointmentId", Integer.valueOf(appointmentId));
                put("Diagnous", diagnosis);
                put("OtherMedication", otherMedication);
            }
        }, EmptyModel.class);
        CompositeDisposable disposables = this.compositeDisposable;
        // The reply is parsed as EmptyModel and only triggers the saved snackbar.
        Consumer onSuccess = new Consumer() {
            public final void accept(Object response) {
                PrescriptionPresenter.this.onSaveSuccess((EmptyModel) response);
            }
        };
        Consumer showProgress = new Consumer() {
            public final void accept(Object disposable) {
                PrescriptionPresenter.this.onSubscribed((Disposable) disposable);
            }
        };
        Observable chained = request.doOnSubscribe(showProgress);
        chained = chained.doFinally(new HideProgressAction(this.view));
        disposables.add(chained.subscribe(onSuccess, new Consumer() {
            public final void accept(Object throwable) {
                PrescriptionPresenter.this.handleError((Throwable) throwable);
            }
        }));
    }

    /**
     * Both the appointment id and the diagnosis type id go in the path. On success the local
     * appointment takes diagnoseTypeId, not the returned Appointment.
     */
    public void updateDiagnose(int appointmentId, final int diagnoseTypeId) {
        // The request has no body, and the reply is parsed as Appointment.
        Observable observable = this.apiHelper.putJson("/api/Appointments/PatientDiagnose/" + appointmentId + "/" + diagnoseTypeId, null, Appointment.class);
        CompositeDisposable disposables = this.compositeDisposable;
        Consumer showProgress = new Consumer() {
            public final void accept(Object disposable) {
                PrescriptionPresenter.this.onSubscribed((Disposable) disposable);
            }
        };
        Observable chained = observable.doOnSubscribe(showProgress);
        chained = chained.doFinally(new HideProgressAction(this.view));
        disposables.add(chained.subscribe(new Consumer() {
            public final void accept(Object appointment) {
                // diagnoseTypeId is captured as final, so each reply uses the id from its own
                // call, even if several selections are in flight.
                PrescriptionPresenter.this.onDiagnoseSelected(diagnoseTypeId, (Appointment) appointment);
            }
        }, new Consumer() {
            public final void accept(Object throwable) {
                PrescriptionPresenter.this.handleError((Throwable) throwable);
            }
        }));
    }

    public void deleteMedication(int prescriptionId) {
        // The reply is parsed as Prescription. onMedicationDeleted shows a snackbar and reloads
        // without reading it.
        Observable observable = this.apiHelper.delete("api/PatientMedicationPrescriptions/" + prescriptionId, null, Prescription.class);
        CompositeDisposable disposables = this.compositeDisposable;
        Consumer showProgress = new Consumer() {
            public final void accept(Object disposable) {
                PrescriptionPresenter.this.onSubscribed((Disposable) disposable);
            }
        };
        Observable chained = observable.doOnSubscribe(showProgress);
        chained = chained.doFinally(new HideProgressAction(this.view));
        disposables.add(chained.subscribe(new DeleteMedicationConsumer(this.view), new Consumer() {
            public final void accept(Object throwable) {
                PrescriptionPresenter.this.handleError((Throwable) throwable);
            }
        }));
    }

    /**
     * The id is set before the listener runs, so the listener and later save and add checks all
     * see the new type.
     */
    public void onDiagnoseSelected(int diagnoseTypeId, Appointment appointment) {
        PrescriptionFragment prescriptionFragment = (PrescriptionFragment) this.view;
        prescriptionFragment.appointment.setPatientDiagnoseId(Integer.valueOf(diagnoseTypeId));
        prescriptionFragment.diagnoseListener.onResult(prescriptionFragment.appointment, Integer.valueOf(diagnoseTypeId));
    }

    public void onSaveSuccess(EmptyModel emptyModel) {
        PrescriptionFragment prescriptionFragment = (PrescriptionFragment) this.view;
        prescriptionFragment.showSnackbar(prescriptionFragment.getString(R.string.saved_successfully));
    }

    /**
     * Shows progress when a request starts.
     */
    public void onSubscribed(Disposable disposable) {
        this.view.showProgress();
    }
}

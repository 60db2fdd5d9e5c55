package app.prescription.presenter;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.BaseFragment;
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
 * Every request here follows the same pattern. onSubscribed shows progress and ReloadAction hides
 * it. The subscription goes to compositeDisposable, and failures go to handleError.
 */
public class PrescriptionPresenter extends BasePresenter {
    public final PrescriptionView view;

    public PrescriptionPresenter(PrescriptionView prescriptionView) {
        super(prescriptionView);
        this.view = prescriptionView;
    }

    /**
     * The appointment id is appended to the path. A successful result goes to onMedicationsLoaded.
     */
    public void loadPrescriptions(int i) {
        Observable observable = this.apiHelper.getWithQuery("api/PatientMedicationPrescriptions/GetPatientMedicationPrescriptionPerAppointmentId/" + i, null, MedicationListResponse.class);
        CompositeDisposable disposables = this.compositeDisposable;
        Consumer showProgress = new Consumer() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.onSubscribed((Disposable) obj);
            }
        };
        Observable chained = observable.doOnSubscribe(showProgress);
        PrescriptionView prescriptionView = this.view;
        chained = chained.doFinally(new ReloadAction(prescriptionView));
        PrescriptionView prescriptionView2 = this.view;
        disposables.add(chained.subscribe(new MedicationsConsumer(prescriptionView2), new Consumer() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.handleError((Throwable) obj);
            }
        }));
    }

    /**
     * Key names are sent exactly as written, including "Diagnous". Renaming any of them changes
     * the request body. putMap is the PUT whose body is declared a Map, so Gson writes this
     * anonymous map's entries (with a body declared Object it would write null).
     */
    public void addMedication(final int i, final String str, final String str2) {
        Observable request = this.apiHelper.putMap("api/Appointments/" + i, new HashMap<String, Object>() {
            {
                put("AppointmentId", Integer.valueOf(i));
                put("Diagnous", str);
                put("OtherMedication", str2);
            }
        }, EmptyModel.class);
        CompositeDisposable disposables = this.compositeDisposable;
        Consumer onSuccess = new Consumer() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.onAddSuccess((EmptyModel) obj);
            }
        };
        Consumer showProgress = new Consumer() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.onSubscribed((Disposable) obj);
            }
        };
        Observable chained = request.doOnSubscribe(showProgress);
        PrescriptionView prescriptionView = this.view;
        chained = chained.doFinally(new ReloadAction(prescriptionView));
        disposables.add(chained.subscribe(onSuccess, new Consumer() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.handleError((Throwable) obj);
            }
        }));
    }

    /**
     * i is the appointment id and i2 the diagnosis type id, and both go in the path. On success
     * the local appointment takes i2, not the returned Appointment.
     */
    public void updateDiagnose(int i, final int i2) {
        Observable observable = this.apiHelper.putJson("/api/Appointments/PatientDiagnose/" + i + "/" + i2, null, Appointment.class);
        CompositeDisposable disposables = this.compositeDisposable;
        Consumer showProgress = new Consumer() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.onSubscribed((Disposable) obj);
            }
        };
        Observable chained = observable.doOnSubscribe(showProgress);
        PrescriptionView prescriptionView = this.view;
        chained = chained.doFinally(new ReloadAction(prescriptionView));
        disposables.add(chained.subscribe(new Consumer() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.onDiagnoseSelected(i2, (Appointment) obj);
            }
        }, new Consumer() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.handleError((Throwable) obj);
            }
        }));
    }

    /**
     * Deletes by prescription id. On success, DeleteMedicationConsumer triggers a list reload.
     */
    public void deleteMedication(int i) {
        Observable observable = this.apiHelper.delete("api/PatientMedicationPrescriptions/" + i, null, Prescription.class);
        CompositeDisposable disposables = this.compositeDisposable;
        Consumer showProgress = new Consumer() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.onSubscribed((Disposable) obj);
            }
        };
        Observable chained = observable.doOnSubscribe(showProgress);
        PrescriptionView prescriptionView = this.view;
        chained = chained.doFinally(new ReloadAction(prescriptionView));
        PrescriptionView prescriptionView2 = this.view;
        disposables.add(chained.subscribe(new DeleteMedicationConsumer(prescriptionView2), new Consumer() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.handleError((Throwable) obj);
            }
        }));
    }

    /**
     * Stores the id on the fragment's appointment, so the later save and add checks see a chosen
     * type. Then diagnoseListener is told.
     */
    public void onDiagnoseSelected(int i, Appointment appointment) {
        PrescriptionFragment prescriptionFragment = (PrescriptionFragment) this.view;
        prescriptionFragment.appointment.setPatientDiagnoseId(Integer.valueOf(i));
        prescriptionFragment.diagnoseListener.onResult(prescriptionFragment.appointment, Integer.valueOf(i));
    }

    public void onAddSuccess(EmptyModel emptyModel) {
        PrescriptionFragment prescriptionFragment = (PrescriptionFragment) this.view;
        prescriptionFragment.showSnackbar(prescriptionFragment.getString(R.string.saved_successfully));
    }

    /**
     * Shows progress when a request starts. The view must be a BaseFragment.
     */
    public void onSubscribed(Disposable disposable) {
        ((BaseFragment) this.view).showProgress();
    }
}

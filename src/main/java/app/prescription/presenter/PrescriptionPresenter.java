package app.prescription.presenter;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.model.Appointment;
import app.model.EmptyModel;
import app.model.Prescription;
import app.model2.MedicationListResponse;

import j.a.k_2;
import j.a.z.c;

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
        k_2 observable = this.apiHelper.get("api/PatientMedicationPrescriptions/GetPatientMedicationPrescriptionPerAppointmentId/" + i, null, MedicationListResponse.class);
        j.a.x.b disposables = this.compositeDisposable;
        c showProgress = new c() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.onSubscribed((j.a.x.c) obj);
            }
        };
        k_2 chained = observable.i(showProgress);
        PrescriptionView prescriptionView = this.view;
        chained = chained.h(new ReloadAction(prescriptionView));
        PrescriptionView prescriptionView2 = this.view;
        disposables.c(chained.o(new MedicationsConsumer(prescriptionView2), new c() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.handleError((Throwable) obj);
            }
        }, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    /**
     * Key names are sent exactly as written, including "Diagnous". Renaming any of them changes
     * the request body.
     */
    public void addMedication(final int i, final String str, final String str2) {
        k_2 request = this.apiHelper.put("api/Appointments/" + i, new HashMap<String, Object>() {
            {
                put("AppointmentId", Integer.valueOf(i));
                put("Diagnous", str);
                put("OtherMedication", str2);
            }
        }, EmptyModel.class);
        j.a.x.b disposables = this.compositeDisposable;
        c onSuccess = new c() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.onAddSuccess((EmptyModel) obj);
            }
        };
        c showProgress = new c() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.onSubscribed((j.a.x.c) obj);
            }
        };
        k_2 chained = request.i(showProgress);
        PrescriptionView prescriptionView = this.view;
        chained = chained.h(new ReloadAction(prescriptionView));
        disposables.c(chained.o(onSuccess, new c() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.handleError((Throwable) obj);
            }
        }, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    /**
     * i is the appointment id and i2 the diagnosis type id, and both go in the path. On success
     * the local appointment takes i2, not the returned Appointment.
     */
    public void updateDiagnose(int i, final int i2) {
        k_2 observable = this.apiHelper.put("/api/Appointments/PatientDiagnose/" + i + "/" + i2, null, Appointment.class);
        j.a.x.b disposables = this.compositeDisposable;
        c showProgress = new c() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.onSubscribed((j.a.x.c) obj);
            }
        };
        k_2 chained = observable.i(showProgress);
        PrescriptionView prescriptionView = this.view;
        chained = chained.h(new ReloadAction(prescriptionView));
        disposables.c(chained.o(new c() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.onDiagnoseSelected(i2, (Appointment) obj);
            }
        }, new c() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.handleError((Throwable) obj);
            }
        }, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    /**
     * Deletes by prescription id. On success, DeleteMedicationConsumer triggers a list reload.
     */
    public void deleteMedication(int i) {
        k_2 observable = this.apiHelper.delete("api/PatientMedicationPrescriptions/" + i, null, Prescription.class);
        j.a.x.b disposables = this.compositeDisposable;
        c showProgress = new c() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.onSubscribed((j.a.x.c) obj);
            }
        };
        k_2 chained = observable.i(showProgress);
        PrescriptionView prescriptionView = this.view;
        chained = chained.h(new ReloadAction(prescriptionView));
        PrescriptionView prescriptionView2 = this.view;
        disposables.c(chained.o(new DeleteMedicationConsumer(prescriptionView2), new c() {
            public final void accept(Object obj) {
                PrescriptionPresenter.this.handleError((Throwable) obj);
            }
        }, j.a.a0.b.a.c, j.a.a0.b.a.d));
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
    public void onSubscribed(j.a.x.c disposable) {
        ((BaseFragment) this.view).showProgress();
    }
}

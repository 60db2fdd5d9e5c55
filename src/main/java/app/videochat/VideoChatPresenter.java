/*
 * Sends the video-consultation screen's three requests through apiHelper: setting a diagnosis,
 * saving a consultancy and ending the appointment. Each request is added to compositeDisposable,
 * shows progress when subscribed, hides it in doFinally through LoadingHideAction, and routes
 * errors to handleError. Results go to onDiagnoseLoaded, ConsultancyHandler or
 * EndAppointmentHandler, all of which cast the view to VideoChatViewActivity, so the view must be
 * that activity, and also a BaseActivity for the progress calls.
 */
package app.videochat;

import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model.ApiResponse;
import app.model.Appointment;
import app.request.PrescriptionRequest;

import io.reactivex.disposables.Disposable;

public class VideoChatPresenter extends BasePresenter {
    /**
     * Kept as a field so the callbacks can cast it to BaseActivity for progress and to
     * VideoChatViewActivity for results.
     */
    public final VideoChatView videoChatView;

    public VideoChatPresenter(VideoChatView videoChatView) {
        super(videoChatView);
        this.videoChatView = videoChatView;
    }

    /**
     * Shows progress the same way as the doOnSubscribe callbacks in the request methods.
     */
    public void onSubscribe(Disposable disposable) {
        ((BaseActivity) this.videoChatView).showProgress();
    }

    /**
     * A successful diagnosis update records the chosen id on the screen's appointment, then closes
     * the diagnosis type sheet.
     */
    public void onDiagnoseLoaded(int diagnoseId, Appointment appointment) {
        ((VideoChatViewActivity) this.videoChatView).onDiagnoseIdSet(appointment, diagnoseId);
        ((VideoChatViewActivity) this.videoChatView).hideDiagnosisTypeSheet();
    }

    /**
     * PUTs with no body; for appointment 12 and diagnosis 3 the path is
     * "/api/Appointments/PatientDiagnose/12/3", and the reply is parsed as an Appointment.
     */
    public void loadPatientDiagnose(int appointmentId, int diagnoseId) {
        // doFinally runs after success, error or disposal, so progress is hidden in each case.
        this.compositeDisposable.add(this.apiHelper.putJson("/api/Appointments/PatientDiagnose/" + appointmentId + "/" + diagnoseId, null, Appointment.class).doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() {
            public final void accept(Disposable disposable) {
                ((BaseActivity) VideoChatPresenter.this.videoChatView).showProgress();
            }
        }).doFinally(new LoadingHideAction(this.videoChatView)).subscribe(new io.reactivex.functions.Consumer<Appointment>() {
            public final void accept(Appointment appointment) {
                // diagnoseId comes from the method parameter rather than the reply, so the screen
                // records the id that was requested.
                VideoChatPresenter.this.onDiagnoseLoaded(diagnoseId, appointment);
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            public final void accept(Throwable error) {
                VideoChatPresenter.this.handleError(error);
            }
        }));
    }

    /**
     * POSTs the PrescriptionRequest as JSON and passes the ApiResponse to ConsultancyHandler.
     */
    public void loadConsultancy(PrescriptionRequest prescriptionRequest) {
        this.compositeDisposable.add(this.apiHelper.postJson("api/Consultancies/Consultancy", prescriptionRequest, ApiResponse.class).doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() {
            public final void accept(Disposable disposable) {
                ((BaseActivity) VideoChatPresenter.this.videoChatView).showProgress();
            }
        }).doFinally(new LoadingHideAction(this.videoChatView)).subscribe(new ConsultancyHandler(this.videoChatView), new io.reactivex.functions.Consumer<Throwable>() {
            public final void accept(Throwable error) {
                VideoChatPresenter.this.handleError(error);
            }
        }));
    }

    public void endAppointment(int appointmentId) {
        // For appointment 12 the request is a body-less PUT to
        // "/api/Appointments/EndAppointment/12/Doctor", and the reply goes to
        // EndAppointmentHandler.
        this.compositeDisposable.add(this.apiHelper.putJson("/api/Appointments/EndAppointment/" + appointmentId + "/Doctor", null, ApiResponse.class).doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() {
            public final void accept(Disposable disposable) {
                ((BaseActivity) VideoChatPresenter.this.videoChatView).showProgress();
            }
        }).doFinally(new LoadingHideAction(this.videoChatView)).subscribe(new EndAppointmentHandler(this.videoChatView), new io.reactivex.functions.Consumer<Throwable>() {
            public final void accept(Throwable error) {
                VideoChatPresenter.this.handleError(error);
            }
        }));
    }
}

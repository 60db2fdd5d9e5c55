package app.videochat;

import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model.ApiResponse;
import app.model.Appointment;
import app.request2.PrescriptionRequest;

import j.a.x.c;

/**
 * Runs appointment and consultancy requests. Each chain shows progress when started, hides it
 * through LoadingHideAction, and sends failures to handleError.
 */
public class VideoChatPresenter extends BasePresenter {
    public final VideoChatView videoChatView;

    public VideoChatPresenter(VideoChatView videoChatView) {
        super(videoChatView);
        this.videoChatView = videoChatView;
    }

    public void onSubscribe(c disposable) {
        ((BaseActivity) this.videoChatView).showProgress();
    }

    /**
     * Both arguments are ignored; a successful diagnosis update only closes the confirmation
     * dialog.
     */
    public void onDiagnoseLoaded(int diagnoseId, Appointment appointment) {
        ((VideoChatViewActivity) this.videoChatView).hideConfirmDialog();
    }

    public void loadPatientDiagnose(int appointmentId, int diagnoseId) {
        // Ids go into the path with no body. For example, appointment 12 and diagnosis 3 give
        // /api/Appointments/PatientDiagnose/12/3.
        this.compositeDisposable.c(this.apiClient.put("/api/Appointments/PatientDiagnose/" + appointmentId + "/" + diagnoseId, null, Appointment.class).i(new j.a.z.c() {
            public final void accept(Object obj) {
                ((BaseActivity) VideoChatPresenter.this.videoChatView).showProgress();
            }
        }).h(new LoadingHideAction(this.videoChatView)).o(new j.a.z.c() {
            public final void accept(Object obj) {
                VideoChatPresenter.this.onDiagnoseLoaded(diagnoseId, (Appointment) obj);
            }
        }, new j.a.z.c() {
            public final void accept(Object obj) {
                VideoChatPresenter.this.handleError((Throwable) obj);
            }
        }, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    public void loadConsultancy(PrescriptionRequest prescriptionRequest) {
        // The request body is the prescription, and the response goes to the activity through
        // ConsultancyHandler.
        this.compositeDisposable.c(this.apiClient.post("api/Consultancies/Consultancy", prescriptionRequest, ApiResponse.class).i(new j.a.z.c() {
            public final void accept(Object obj) {
                ((BaseActivity) VideoChatPresenter.this.videoChatView).showProgress();
            }
        }).h(new LoadingHideAction(this.videoChatView)).o(new ConsultancyHandler(this.videoChatView), new j.a.z.c() {
            public final void accept(Object obj) {
                VideoChatPresenter.this.handleError((Throwable) obj);
            }
        }, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    public void endAppointment(int appointmentId) {
        // Always ends the appointment as the doctor. For example, appointment 7 gives
        // /api/Appointments/EndAppointment/7/Doctor.
        this.compositeDisposable.c(this.apiClient.put("/api/Appointments/EndAppointment/" + appointmentId + "/Doctor", null, ApiResponse.class).i(new j.a.z.c() {
            public final void accept(Object obj) {
                ((BaseActivity) VideoChatPresenter.this.videoChatView).showProgress();
            }
        }).h(new LoadingHideAction(this.videoChatView)).o(new EndAppointmentHandler(this.videoChatView), new j.a.z.c() {
            public final void accept(Object obj) {
                VideoChatPresenter.this.handleError((Throwable) obj);
            }
        }, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }
}

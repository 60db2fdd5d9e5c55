package app.shift.presenter;

import com.zenvenor.se7etak_for_doctors.ui.emergency.shift_appointments.ShiftAppointmentsFragment;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.model.ApiResponse;
import app.model.SlotSchedule;
import app.model2.ListEnvelopeResponse;
import app.ui.binding.SwitchRecyclerBinding;

import j.a.x.c;

/**
 * Every request is added to compositeDisposable. Results and progress calls cast the view to
 * ShiftAppointmentsFragment or BaseFragment, so other implementations fail at runtime.
 */
public class ShiftAppointmentsPresenter extends BasePresenter {
    public final ShiftAppointmentsView view;

    /**
     * The id is joined into the path as text, so a null id becomes the literal "null".
     */
    public void cancelAppointment(Integer appointmentId) {
        compositeDisposable.c(apiService.put("api/Appointments/DoctorCancelAppointment/" + appointmentId, null, SlotSchedule.class).i(disposable -> ((BaseFragment) this.view).showProgress()).h(new HideLoadingAction(this.view)).o(new ShiftAppointmentConsumer(this.view), (j.a.z.c<Throwable>) this::handleError, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    public void loadPendingAppointments(int doctorId) {
        compositeDisposable.c(apiService.get(e.a.b.a.a.d("api/Appointments/GetAppointmentsByDocorId/", doctorId, "/Pending"), null, ListEnvelopeResponse.class).i(disposable -> ((BaseFragment) this.view).showProgress()).h(new HideLoadingAction(this.view)).o(new PendingAppointmentsConsumer(this.view), (j.a.z.c<Throwable>) this::handleError, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    /**
     * The switch, the doctor object and the saved session all take the requested status passed in,
     * not a value read from the response.
     */
    public void updateOnlineStatus(boolean status, ApiResponse r) {
        ShiftAppointmentsFragment fragment = (ShiftAppointmentsFragment) this.view;
        ((SwitchRecyclerBinding) fragment.binding).onlineSwitch.setChecked(status);
        fragment.doctor.setOnline(status);
        fragment.session.saveDoctor(fragment.doctor);
    }

    public void putDoctorOnline(int doctorId, boolean status) {
        // The status is written into the path as "true" or "false".
        compositeDisposable.c(apiService.put("api/Doctors/PutDoctorOnline/" + doctorId + "/" + status, null, ApiResponse.class).i(disposable -> ((BaseFragment) this.view).showProgress()).h(new HideLoadingAction(this.view)).o(response -> updateOnlineStatus(status, (ApiResponse) response), this::handleError, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    public ShiftAppointmentsPresenter(ShiftAppointmentsView view) {
        super(view);
        this.view = view;
    }

    public void showLoading(c disposable) {
        ((BaseFragment) this.view).showProgress();
    }
}

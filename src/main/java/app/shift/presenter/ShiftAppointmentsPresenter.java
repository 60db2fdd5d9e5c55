/*
 * Drives the shift appointments screen: loading pending appointments, cancelling one, and
 * switching the doctor online or offline. Each request shows progress on subscribe, hides it
 * through HideLoadingAction, sends errors to handleError and is held in compositeDisposable.
 * Results reach the screen through casts of view to BaseFragment and ShiftAppointmentsFragment, so
 * the view must be that fragment.
 */
package app.shift.presenter;

import common.net.RequestHelper;
import com.zenvenor.se7etak_for_doctors.ui.emergency.shift_appointments.ShiftAppointmentsFragment;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.model.ApiResponse;
import app.model.SlotSchedule;
import app.response.ListEnvelopeResponse;
import app.ui.binding.SwitchRecyclerBinding;

import io.reactivex.disposables.Disposable;

public class ShiftAppointmentsPresenter extends BasePresenter {
    public final ShiftAppointmentsView view;

    public void cancelAppointment(Integer appointmentId) {
        // The id is joined by string concatenation, so 42 gives
        // api/Appointments/DoctorCancelAppointment/42.
        compositeDisposable.add(apiHelper.putJson("api/Appointments/DoctorCancelAppointment/" + appointmentId, null, SlotSchedule.class).doOnSubscribe(disposable -> ((BaseFragment) this.view).showProgress()).doFinally(new HideLoadingAction(this.view)).subscribe(new ShiftAppointmentConsumer(this.view), this::handleError));
    }

    public void loadPendingAppointments(int doctorId) {
        compositeDisposable.add(apiHelper.getWithQuery(RequestHelper.path("api/Appointments/GetAppointmentsByDocorId/", doctorId, "/Pending"), null, ListEnvelopeResponse.class).doOnSubscribe(disposable -> ((BaseFragment) this.view).showProgress()).doFinally(new HideLoadingAction(this.view)).subscribe(new PendingAppointmentsConsumer(this.view), this::handleError));
    }

    public void updateOnlineStatus(boolean status, ApiResponse response) {
        // Runs only after the server accepts the change, so the switch, the doctor's online flag
        // and the saved session all match the requested status.
        ShiftAppointmentsFragment fragment = (ShiftAppointmentsFragment) this.view;
        ((SwitchRecyclerBinding) fragment.binding).toggleSwitch.setChecked(status);
        fragment.doctor.setOnline(status);
        fragment.userSession.saveUser(fragment.doctor);
    }

    public void putDoctorOnline(int doctorId, boolean status) {
        // For doctorId 7 and status true the path is api/Doctors/PutDoctorOnline/7/true.
        compositeDisposable.add(apiHelper.putJson("api/Doctors/PutDoctorOnline/" + doctorId + "/" + status, null, ApiResponse.class).doOnSubscribe(disposable -> ((BaseFragment) this.view).showProgress()).doFinally(new HideLoadingAction(this.view)).subscribe(response -> updateOnlineStatus(status, response), this::handleError));
    }

    public ShiftAppointmentsPresenter(ShiftAppointmentsView view) {
        super(view);
        this.view = view;
    }

    /**
     * Same progress step the requests chain inline; the Disposable parameter gives it a
     * doOnSubscribe callback's shape.
     */
    public void showLoading(Disposable disposable) {
        ((BaseFragment) this.view).showProgress();
    }
}

/*
 * Runs the today-appointments screen's network calls. Each call builds a path, gets a stream from
 * the inherited apiHelper, shows progress on subscribe and hides it in doFinally. Success goes to
 * a small consumer class and errors go to the inherited handleError. Each resulting Disposable is
 * added to the inherited compositeDisposable.
 */
package app.appointments.today;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.model.SlotSchedule;
import app.response.ListEnvelopeResponse;

import io.reactivex.disposables.Disposable;

public class TodayAppointmentsPresenter extends BasePresenter {
    public final TodayAppointmentsView view;

    public TodayAppointmentsPresenter(TodayAppointmentsView todayAppointmentsView) {
        super(todayAppointmentsView);
        this.view = todayAppointmentsView;
    }

    /**
     * A doctorId of 12 gives the path api/Appointments/GetAppointmentsByDocorId/12/Pending,
     * requested with ListEnvelopeResponse as the result type.
     */
    public void loadPendingAppointments(int doctorId) {
        StringBuilder sb = new StringBuilder();
        sb.append("api/Appointments/GetAppointmentsByDocorId/");
        sb.append(doctorId);
        sb.append("/Pending");
        Disposable disposable = apiHelper.getWithQuery(sb.toString(), null, ListEnvelopeResponse.class)
                .doOnSubscribe(subscription -> ((BaseFragment) this.view).showProgress())
                .doFinally(new LoadingFinishAction(this.view))
                .subscribe(new PendingAppointmentsConsumer(this.view), this::handleError);
        // The subscription is kept in compositeDisposable rather than dropped, so it stays
        // reachable for disposal along with the presenter's other requests.
        this.compositeDisposable.add(disposable);
    }

    /**
     * The id is appended to the path: 7 gives api/Appointments/DoctorCancelAppointment/7. A null
     * appointmentId appends the text null.
     */
    public void cancelAppointment(Integer appointmentId) {
        StringBuilder sb = new StringBuilder();
        sb.append("api/Appointments/DoctorCancelAppointment/");
        sb.append(appointmentId);
        // The result is parsed as SlotSchedule and handed to CancelResultConsumer. Progress
        // handling is the same as for loading.
        Disposable disposable = apiHelper.postJson(sb.toString(), null, SlotSchedule.class)
                .doOnSubscribe(subscription -> ((BaseFragment) this.view).showProgress())
                .doFinally(new LoadingFinishAction(this.view))
                .subscribe(new CancelResultConsumer(this.view), this::handleError);
        this.compositeDisposable.add(disposable);
    }

    /**
     * Ignores the disposable it receives and only shows the fragment's progress indicator.
     */
    public void showLoading(Disposable disposable) {
        ((BaseFragment) view).showProgress();
    }
}

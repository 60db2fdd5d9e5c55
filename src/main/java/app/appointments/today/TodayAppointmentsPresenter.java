package app.appointments.today;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.model.SlotSchedule;
import app.model2.ListEnvelopeResponse;

import j.a.a0.b.a;
import j.a.x.b;
import j.a.x.c;

/**
 * Loads and cancels today's appointments. Every callback casts the view, so it must be a
 * TodayAppointmentsFragment.
 */
public class TodayAppointmentsPresenter extends BasePresenter {
    public final TodayAppointmentsView view;

    public TodayAppointmentsPresenter(TodayAppointmentsView todayAppointmentsView) {
        super(todayAppointmentsView);
        this.view = todayAppointmentsView;
    }

    /**
     * The id goes between the two fixed parts: 42 gives
     * api/Appointments/GetAppointmentsByDocorId/42/Pending.
     */
    public void loadPendingAppointments(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append("api/Appointments/GetAppointmentsByDocorId/");
        sb.append(i);
        sb.append("/Pending");
        c disposable = apiClient.get(sb.toString(), null, ListEnvelopeResponse.class)
                .i((j.a.z.c<c>) subscription -> ((BaseFragment) this.view).showProgress())
                .h(new LoadingFinishAction(this.view))
                .o(new PendingAppointmentsConsumer(this.view), (j.a.z.c<Throwable>) this::handleError, a.c, a.d);
        // Kept in compositeDisposable alongside the presenter's other requests.
        b bVar = this.compositeDisposable;
        bVar.c(disposable);
    }

    /**
     * The id is appended to the path: 7 gives api/Appointments/DoctorCancelAppointment/7. A null
     * num appends the text null.
     */
    public void cancelAppointment(Integer num) {
        StringBuilder sb = new StringBuilder();
        sb.append("api/Appointments/DoctorCancelAppointment/");
        sb.append(num);
        c disposable = apiClient.post(sb.toString(), null, SlotSchedule.class)
                .i((j.a.z.c<c>) subscription -> ((BaseFragment) this.view).showProgress())
                .h(new LoadingFinishAction(this.view))
                .o(new CancelResultConsumer(this.view), (j.a.z.c<Throwable>) this::handleError, a.c, a.d);
        b bVar = this.compositeDisposable;
        bVar.c(disposable);
    }

    public void refreshView(c disposable) {
        ((BaseFragment) view).showProgress();
    }
}

package appointments;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.model2.ListEnvelopeResponse;

public class AppointmentsPresenter extends BasePresenter {
    public final AppointmentsView view;

    public void loadAppointments(int doctorId, String startDate, String endDate) {
        // Both dates go into the path unencoded, as given, and a null one becomes the text null.
        // Progress is shown first and hidden by ReloadAction.
        disposables.c(apiHelper.get("api/Appointments/GetAppointmentsByDocorIdAndDates/" + doctorId + "/" + startDate + "/" + endDate + "/All", null, ListEnvelopeResponse.class)
                .i(it -> ((BaseFragment) view).showProgress())
                .h(new ReloadAction(view))
                .o(new AppointmentsConsumer(view), this::handleError, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    public AppointmentsPresenter(AppointmentsView view) {
        super(view);
        this.view = view;
    }
}

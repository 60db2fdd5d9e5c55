package appointments;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.response.ListEnvelopeResponse;

public class AppointmentsPresenter extends BasePresenter {
    public final AppointmentsView view;

    public void loadAppointments(int doctorId, String startDate, String endDate) {
        // Both dates go into the path unencoded, as given, and a null one becomes the text null.
        // Progress is shown first and hidden by AppointmentsHideProgressAction.
        compositeDisposable.add(apiHelper.getWithQuery("api/Appointments/GetAppointmentsByDocorIdAndDates/" + doctorId + "/" + startDate + "/" + endDate + "/All", null, ListEnvelopeResponse.class)
                .doOnSubscribe(it -> ((BaseFragment) view).showProgress())
                .doFinally(new AppointmentsHideProgressAction(view))
                .subscribe(new AppointmentsConsumer(view), this::handleError));
    }

    public AppointmentsPresenter(AppointmentsView view) {
        super(view);
        this.view = view;
    }
}

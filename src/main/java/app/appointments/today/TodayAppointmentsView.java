package app.appointments.today;

import app.base.BaseView;
import app.model.ApiResponse;
import app.model.SlotSchedule;
import app.response.ListEnvelopeResponse;

/**
 * The results the today presenter hands back. Presenters also cast implementations to concrete
 * fragment classes.
 */
public interface TodayAppointmentsView extends BaseView {

    void showAppointments(ListEnvelopeResponse response);

    void onCancelAppointment(SlotSchedule slotSchedule);

    void onStartCall(ApiResponse response);
}

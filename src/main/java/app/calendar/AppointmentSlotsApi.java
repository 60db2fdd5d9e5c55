package app.calendar;

import app.base.BaseFragment;
import app.base.BasePresenter;

import app.model.Appointment;
import app.model.ApiResponse;
import app.model.SlotSchedule;
import app.model2.SlotFilterResponse;

import j.a.z.c;

/**
 * Calendar slot requests; every call casts the view to BaseFragment and a consumer casts it to
 * MyCalendarFragment, so the view must be both.
 */
public class AppointmentSlotsApi extends BasePresenter {

    public final CalendarView view;

    /**
     * The user id and date are joined into the path as is; a date containing "/" would add extra
     * path segments.
     */
    public void loadAllSlotsForDay(String date) {
        disposables.c(apiHelper.put("api/AppointmentSlots/ActiveAllAppointmentSlotsPerDay/" + dialogHelper.getUserId() + "/" + date, null, ApiResponse.class)
                .i((c<j.a.x.c>) disposable -> ((BaseFragment) view).showProgress())
                .h(new CalendarRunAction(view))
                .o(new CalendarDayConsumer(view), (c<Throwable>) this::handleError, j.a.a0.b.a.c,
                        j.a.a0.b.a.d));
    }

    /**
     * A null slotId is written into the path as the text "null".
     */
    public void loadSlot(Integer slotId) {
        disposables.c(apiHelper.put("api/AppointmentSlots/ActiveAppointmentSlot/" + slotId, null, ApiResponse.class)
                .i((c<j.a.x.c>) disposable -> ((BaseFragment) view).showProgress())
                .h(new CalendarRunAction(view))
                .o(new CalendarSlotConsumer(view), (c<Throwable>) this::handleError, j.a.a0.b.a.c,
                        j.a.a0.b.a.d));
    }

    /**
     * Same path shape as loadAllSlotsForDay, but sent as a delete.
     */
    public void deleteAllSlotsForDay(String date) {
        disposables.c(apiHelper.delete("api/AppointmentSlots/DeleteAllAppointmentSlotsPerDay/" + dialogHelper.getUserId() + "/" + date, null, ApiResponse.class)
                .i((c<j.a.x.c>) disposable -> ((BaseFragment) view).showProgress())
                .h(new CalendarRunAction(view))
                .o(new CalendarSlotsConsumer(view), (c<Throwable>) this::handleError, j.a.a0.b.a.c,
                        j.a.a0.b.a.d));
    }

    /**
     * The response is read as a SlotSchedule, not an ApiResponse.
     */
    public void deleteSlot(Integer slotId) {
        disposables.c(apiHelper.delete("api/AppointmentSlots/DeleteAppointmentSlots/" + slotId, null, SlotSchedule.class)
                .i((c<j.a.x.c>) disposable -> ((BaseFragment) view).showProgress())
                .h(new CalendarRunAction(view))
                .o(new CalendarDeleteSlotConsumer(view), (c<Throwable>) this::handleError, j.a.a0.b.a.c,
                        j.a.a0.b.a.d));
    }

    /**
     * A null slotId becomes the text "null" in the path.
     */
    public void loadAppointmentsBySlot(Integer slotId) {
        disposables.c(apiHelper.get("/api/Appointments/GetAppointmentsBySlotId/" + slotId, null, Appointment.class)
                .i((c<j.a.x.c>) disposable -> ((BaseFragment) view).showProgress())
                .h(new CalendarRunAction(view))
                .o(new CalendarSlotAppointmentsConsumer(view), (c<Throwable>) this::handleError, j.a.a0.b.a.c,
                        j.a.a0.b.a.d));
    }

    /**
     * Both values go into the path in this order; for example 7 and "2020-01-31" give
     * ".../GetAppointmentsByDate_ID/7/2020-01-31".
     */
    public void loadAppointmentsByDate(Integer slotId, String strDate) {
        disposables.c(apiHelper.get("api/AppointmentSlots/GetAppointmentsByDate_ID/" + slotId + "/" + strDate, null, SlotFilterResponse.class)
                .i((c<j.a.x.c>) disposable -> ((BaseFragment) view).showProgress())
                .h(new CalendarRunAction(view))
                .o(new CalendarAppointmentsConsumer(view), (c<Throwable>) this::handleError, j.a.a0.b.a.c,
                        j.a.a0.b.a.d));
    }

    public AppointmentSlotsApi(CalendarView view) {
        super(view);
        this.view = view;
    }
}

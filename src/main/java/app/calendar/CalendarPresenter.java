/*
 * Sends the calendar screen's slot and appointment requests through apiHelper and routes each
 * reply to its own consumer class. Every method has one shape: build the path, show progress on
 * subscribe, hide it in doFinally, send success to the consumer and errors to handleError, and
 * keep the subscription in compositeDisposable.
 */
package app.calendar;

import app.base.BaseFragment;
import app.base.BasePresenter;

import app.model.Appointment;
import app.model.ApiResponse;
import app.model.SlotSchedule;
import app.response.SlotFilterResponse;

/**
 * Calendar slot requests; every call casts the view to BaseFragment and a consumer casts it to
 * MyCalendarFragment, so the view must be both.
 */
public class CalendarPresenter extends BasePresenter {

    /**
     * The same view given to super, kept here typed as CalendarView for the consumers and casts.
     */
    public final CalendarView view;

    /**
     * The user id and date are joined into the path as is; a date containing "/" would add extra
     * path segments.
     */
    public void activateAllSlotsForDay(String date) {
        // putJson with a null body: the doctor id and day travel only in the path, and
        // CalendarDayConsumer handles the reply.
        compositeDisposable.add(apiHelper.putJson("api/AppointmentSlots/ActiveAllAppointmentSlotsPerDay/" + userSession.getDoctorId() + "/" + date, null, ApiResponse.class)
                .doOnSubscribe(disposable -> ((BaseFragment) view).showProgress())
                .doFinally(new CalendarHideProgressAction(view))
                .subscribe(new CalendarDayConsumer(view), this::handleError));
    }

    /**
     * A null slotId is written into the path as the text "null".
     */
    public void activateSlot(Integer slotId) {
        // The reply goes to CalendarSlotConsumer; unlike the day variants, no doctor id is in the
        // path.
        compositeDisposable.add(apiHelper.putJson("api/AppointmentSlots/ActiveAppointmentSlot/" + slotId, null, ApiResponse.class)
                .doOnSubscribe(disposable -> ((BaseFragment) view).showProgress())
                .doFinally(new CalendarHideProgressAction(view))
                .subscribe(new CalendarSlotConsumer(view), this::handleError));
    }

    /**
     * Same path shape as activateAllSlotsForDay, but sent as a delete.
     */
    public void deleteAllSlotsForDay(String date) {
        // The ApiResponse reply goes to CalendarDeleteDayConsumer, which calls onDayDeactivated.
        compositeDisposable.add(apiHelper.delete("api/AppointmentSlots/DeleteAllAppointmentSlotsPerDay/" + userSession.getDoctorId() + "/" + date, null, ApiResponse.class)
                .doOnSubscribe(disposable -> ((BaseFragment) view).showProgress())
                .doFinally(new CalendarHideProgressAction(view))
                .subscribe(new CalendarDeleteDayConsumer(view), this::handleError));
    }

    /**
     * The response is read as a SlotSchedule, not an ApiResponse.
     */
    public void deleteSlot(Integer slotId) {
        // CalendarDeleteSlotConsumer receives the SlotSchedule.
        compositeDisposable.add(apiHelper.delete("api/AppointmentSlots/DeleteAppointmentSlots/" + slotId, null, SlotSchedule.class)
                .doOnSubscribe(disposable -> ((BaseFragment) view).showProgress())
                .doFinally(new CalendarHideProgressAction(view))
                .subscribe(new CalendarDeleteSlotConsumer(view), this::handleError));
    }

    /**
     * A null slotId becomes the text "null" in the path.
     */
    public void loadAppointmentsBySlot(Integer slotId) {
        // Replies are parsed as Appointment and passed to CalendarSlotAppointmentsConsumer.
        compositeDisposable.add(apiHelper.getWithQuery("/api/Appointments/GetAppointmentsBySlotId/" + slotId, null, Appointment.class)
                .doOnSubscribe(disposable -> ((BaseFragment) view).showProgress())
                .doFinally(new CalendarHideProgressAction(view))
                .subscribe(new CalendarSlotAppointmentsConsumer(view), this::handleError));
    }

    /**
     * Both values go into the path in this order; for example 7 and "2020-01-31" give
     * ".../GetAppointmentsByDate_ID/7/2020-01-31".
     */
    public void loadAppointmentsByDate(Integer doctorId, String date) {
        // CalendarDateListener passes the fragment's selectedDate, so date here carries a time
        // part, such as "2020-01-31 09:15:00", appended unchanged with its space. The
        // SlotFilterResponse reply goes to CalendarAppointmentsConsumer.
        compositeDisposable.add(apiHelper.getWithQuery("api/AppointmentSlots/GetAppointmentsByDate_ID/" + doctorId + "/" + date, null, SlotFilterResponse.class)
                .doOnSubscribe(disposable -> ((BaseFragment) view).showProgress())
                .doFinally(new CalendarHideProgressAction(view))
                .subscribe(new CalendarAppointmentsConsumer(view), this::handleError));
    }

    /**
     * Nothing is checked here; a view of the wrong type fails only once a request shows progress
     * or delivers a reply.
     */
    public CalendarPresenter(CalendarView view) {
        super(view);
        this.view = view;
    }
}

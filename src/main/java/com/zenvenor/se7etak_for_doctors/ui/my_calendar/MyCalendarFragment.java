/*
 * Lets a doctor manage bookable slots: a horizontal strip of dates from today to 14 days ahead, a
 * one-column list of that date's slots, and a switch for the whole day. onResume and every success
 * callback ask CalendarPresenter to load the slots for the doctor and selectedDate. showSlots
 * fills the adapter, sets the switch and attaches its listener. selectedDate, hasBookedSlots and
 * adapter are shared fields read by the listeners and by the confirmation dialogs. Slot taps and
 * switch changes either call the presenter directly or go through confirmSlotDeactivation and
 * confirmDayDeactivation first.
 */
package com.zenvenor.se7etak_for_doctors.ui.my_calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.my_calendar.appointment.AppointmentDataActivity;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.HorizontalCalendarView;
import devs.mulham.horizontalcalendar.HorizontalLayoutManager;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.ui.binding.CalendarBinding;
import app.model.ApiResponse;
import app.model.Appointment;
import app.model.SlotSchedule;
import app.response.SlotFilterResponse;
import app.calendar.CalendarPresenter;
import app.calendar.CalendarDateListener;
import app.calendar.CalendarView;
import app.calendar.adapter.CalendarSlotAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows a horizontal date strip and the slots of the selected date; taps and the day switch
 * activate or deactivate slots through CalendarPresenter.
 */
public class MyCalendarFragment extends BaseFragment implements CalendarView {
    /**
     * The date sent with every load, activate-day and delete-day call. It is empty until
     * setupViews sets it to the current time.
     */
    public String selectedDate = "";

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_calendar, null, false);
        // missingId follows each of the seven lookups in turn, so the exception names the first
        // view that is missing.
        int missingId = R.id.calendarView;
        HorizontalCalendarView calendarView = view.findViewById(R.id.calendarView);
        if (calendarView != null) {
            missingId = R.id.image;
            ImageView image = view.findViewById(R.id.image);
            if (image != null) {
                missingId = R.id.no_data;
                RelativeLayout noData = view.findViewById(R.id.no_data);
                if (noData != null) {
                    missingId = R.id.slot_grid_view;
                    RecyclerView slotGridView = view.findViewById(R.id.slot_grid_view);
                    if (slotGridView != null) {
                        missingId = R.id.switch1;
                        Switch toggleSwitch = view.findViewById(R.id.switch1);
                        if (toggleSwitch != null) {
                            missingId = R.id.textView2;
                            TextView dayActiveLabel = view.findViewById(R.id.textView2);
                            if (dayActiveLabel != null) {
                                missingId = R.id.title;
                                TextView title = view.findViewById(R.id.title);
                                if (title != null) {
                                    // Argument order matters: CalendarBinding maps these positions
                                    // to the fields used below, such as slotList, switchView and
                                    // noDataLayout.
                                    return new CalendarBinding((ConstraintLayout) view, calendarView, image, noData,
                                            slotGridView, toggleSwitch, dayActiveLabel, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new CalendarPresenter(this);
    }

    @Override
    public void setupViews() {
        Calendar startDate = Calendar.getInstance();
        // Adding 0 days keeps the start at today. The end is 14 days later, so a strip opened on
        // the 1st runs to the 15th.
        startDate.add(Calendar.DAY_OF_YEAR, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 14);

        // horizontal calendar from today for 14 days, 5 dates on screen
        CalendarBinding calendarBinding = (CalendarBinding) binding;
        // The builder keeps the root view and the calendar view's id; the view itself is looked up
        // from that root when the calendar is built. Today is selected first.
        HorizontalCalendar calendar = new HorizontalCalendar.Builder(calendarBinding.rootView, calendarBinding.calendarView.getId())
                .range(startDate, endDate)
                .datesNumberOnScreen(5)
                .build();

        // Date selections on the strip are passed to CalendarDateListener, which is given this
        // fragment.
        calendar.setCalendarListener(new CalendarDateListener(this));

        // A grid with a span count of 1 lays the slots out in a single column.
        GridLayoutManager itemsLayoutManager = new GridLayoutManager(getContext(), 1);
        calendarBinding.slotList.setLayoutManager(itemsLayoutManager);
        // Action 1 opens appointments only for a slot that is booked and paid. Any other action
        // toggles the slot: an active slot asks before deactivating (a null isBooked counts as not
        // booked), and an inactive one is activated.
        adapter = new CalendarSlotAdapter(getContext(), (slot, action) -> {
            if (action == 1) {
                if (slot.isBooked != null && slot.isBooked && slot.getPaid()) {
                    ((CalendarPresenter) presenter).loadAppointmentsBySlot(slot.getAppointmentSlotId());
                }
            } else if (slot.isActive) {
                //deactivate slot
                confirmSlotDeactivation(slot, slot.isBooked == null ? false : slot.isBooked);
            } else {
                //activate slot
                ((CalendarPresenter) presenter).activateSlot(slot.getAppointmentSlotId());
            }
        });
        calendarBinding.slotList.setAdapter(adapter);


        // The English locale keeps the digits ASCII whatever the device locale, since the same
        // string is sent to the presenter.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date now = new Date(System.currentTimeMillis());
        selectedDate = sdf.format(now);

    }

    /**
     * Created in setupViews. showSlots uses its slots list, so a response reaching showSlots
     * before setupViews has run would find adapter null.
     */
    public CalendarSlotAdapter adapter;
    /**
     * Set only in showSlots. It is read by the day switch listener and by confirmDayDeactivation
     * to choose the cancel-calls wording.
     */
    public Boolean hasBookedSlots = false;

    public void showSlots(SlotFilterResponse response) {
        //to make sure that activate slots doesn't call from code
        ((CalendarBinding) binding).switchView.setOnCheckedChangeListener(null);
        // worked out afresh for each day's answer
        hasBookedSlots = false;

        // For a null or empty list the adapter is emptied and the switch keeps no listener, so
        // toggling it does nothing until a non-empty list arrives.
        if (response.getData() != null && !response.getData().isEmpty()) {
            // The list is replaced wholesale and notifyDataSetChanged redraws every row. The
            // switch is reset to off before the loop decides its state, while no listener is
            // attached, so neither change reaches the presenter.
            List<SlotSchedule> data = response.getData();
            adapter.slots.clear();
            adapter.slots.addAll(data);
            adapter.notifyDataSetChanged();
            ((CalendarBinding) binding).switchView.setChecked(false);

            // The switch turns on if at least one active slot has not started yet. With now at
            // 09:30, an active slot from 10:00 turns it on, while one from 09:00 does not. A
            // fromTime that fails to parse counts as started. Every slot is also checked for a
            // booking.
            for (SlotSchedule slot : response.getData()) {
                if(slot.isActive){
                    Boolean valid = false;
                    try{
                        String fromTime = slot.getFromTime();
                        // The pattern has no zone, so fromTime is read in the device's default
                        // time zone.
                        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
                        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.ENGLISH);
                        Date fromDate = formatter.parse(fromTime);
                        Date now = new Date(System.currentTimeMillis());
                        // !now.after(fromDate) means a slot that starts exactly now still counts
                        // as upcoming.
                        valid = !now.after(fromDate);
                    }catch (Exception e){
                    }
                    if(valid){
                        ((CalendarBinding) binding).switchView.setChecked(true);
                    }
                }
                // A null isBooked counts as not booked.
                if (slot.isBooked != null && slot.isBooked) {
                    hasBookedSlots = true;
                }
            }
            ((CalendarBinding) binding).noDataLayout.setVisibility(View.GONE);
            ((CalendarBinding) binding).switchView.setOnCheckedChangeListener((button, isOn) -> {
                if (!isOn) {
                    //remove day schedule
                    confirmDayDeactivation(selectedDate, hasBookedSlots);
                } else {
                    ((CalendarPresenter) presenter).activateAllSlotsForDay(selectedDate);
                    //create day schedule
                }
            });
        } else {
            // The adapter is emptied and the no-data layout shown. The switch keeps whatever
            // checked state it had.
            adapter.slots.clear();
            adapter.notifyDataSetChanged();
            ((CalendarBinding) binding).noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    public void openAppointment(Appointment appointment) {
        // A null appointment opens nothing.
        if (appointment != null) {
            AppointmentDataActivity.startAppointmentData(getContext(), appointment);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A doctor ID of -1 skips the load, leaving the list as it was.
        if (userSession.getDoctorId() != -1) {
            ((CalendarPresenter) presenter).loadAppointmentsByDate(userSession.getDoctorId(), selectedDate);
        }
    }

    /**
     * Each of the four success callbacks shows its snackbar and reloads the same date, so the list
     * and the switch are rebuilt through showSlots.
     */
    public void onDayActivated(ApiResponse response) {
        showSnackbar(getString(R.string.day_has_been_activated_successfully));
        if (userSession.getDoctorId() != -1) {
            ((CalendarPresenter) presenter).loadAppointmentsByDate(userSession.getDoctorId(), selectedDate);
        }
    }

    public void onSlotActivated(ApiResponse response) {
        showSnackbar(getString(R.string.slot_has_been_activated_successfully));
        if (userSession.getDoctorId() != -1) {
            ((CalendarPresenter) presenter).loadAppointmentsByDate(userSession.getDoctorId(), selectedDate);
        }
    }

    public void onDayDeactivated(ApiResponse response) {
        showSnackbar(getString(R.string.day_has_been_deactivated_successfully));
        if (userSession.getDoctorId() != -1) {
            ((CalendarPresenter) presenter).loadAppointmentsByDate(userSession.getDoctorId(), selectedDate);
        }
    }

    public void onSlotDeactivated(SlotSchedule slot) {
        showSnackbar(getString(R.string.slot_has_been_deactivated_successfully));
        if (userSession.getDoctorId() != -1) {
            ((CalendarPresenter) presenter).loadAppointmentsByDate(userSession.getDoctorId(), selectedDate);
        }
    }

    /**
     * Trace for a booked slot: the first dialog asks about deactivation, and confirming calls this
     * again with FALSE. slot.isBooked is still true, so a second dialog asks about cancelling the
     * call, and only that confirmation calls deleteSlot. An unbooked slot gets one dialog and then
     * deleteSlot. Cancelling any dialog changes nothing.
     */
    public final void confirmSlotDeactivation(SlotSchedule slot, Boolean hasAppointment) {
        if (hasAppointment) {
            // first confirmation; a booked slot then asks about cancelling the call
            alertHelper.showAlert(2, null, getString(R.string.are_you_sure_you_want_to_deactivate_this_slot), getString(R.string.deactivate),
                    () -> confirmSlotDeactivation(slot, Boolean.FALSE));
        } else if (slot.isBooked == null || !slot.isBooked) {
            alertHelper.showAlert(2, null, getString(R.string.are_you_sure_you_want_to_deactivate_this_slot), getString(R.string.deactivate), () -> {
                //delete slot
                ((CalendarPresenter) presenter).deleteSlot(slot.getAppointmentSlotId());
            });
        } else {
            alertHelper.showAlert(2, null, getString(R.string.are_you_sure_you_want_to_cancel_the_call_with_the_patient), getString(R.string.deactivate), () -> {
                ((CalendarPresenter) presenter).deleteSlot(slot.getAppointmentSlotId());
            });
        }
    }

    /**
     * The switch is forced back on with its listener removed, so it stays on until a dialog is
     * confirmed. The listener is then reattached in the same form showSlots uses. The last two
     * branches test the hasBookedSlots field rather than the parameter. For a day with a booking,
     * the first dialog's confirmation calls this again with FALSE. That call resets the switch
     * again, finds hasBookedSlots true, and asks about cancelling the calls before calling
     * deleteAllSlotsForDay.
     */
    public final void confirmDayDeactivation(String date, Boolean hasAppointment) {
        //remove checked change listener , recheck it then call confirm
        ((CalendarBinding) binding).switchView.setOnCheckedChangeListener(null);
        ((CalendarBinding) binding).switchView.setChecked(true);
        ((CalendarBinding) binding).switchView.setOnCheckedChangeListener((button, isOn) -> {
            if (!isOn) {
                //remove day schedule
                confirmDayDeactivation(selectedDate, hasBookedSlots);
            } else {
                ((CalendarPresenter) presenter).activateAllSlotsForDay(selectedDate);
                //create day schedule
            }
        });
        if (hasAppointment) {
            // first confirmation; a day with bookings then asks about cancelling the calls
            alertHelper.showAlert(2, null, getString(R.string.are_you_sure_you_want_to_deactivate_this_day), getString(R.string.deactivate),
                    () -> confirmDayDeactivation(date, Boolean.FALSE));
        } else if (!hasBookedSlots) {
            alertHelper.showAlert(2, null, getString(R.string.are_you_sure_you_want_to_deactivate_this_day), getString(R.string.deactivate), () -> {
                ((CalendarPresenter) presenter).deleteAllSlotsForDay(date);
            });
        } else {
            alertHelper.showAlert(2, null, getString(R.string.are_you_sure_you_want_to_cancel_the_calls_with_the_patients_at_this_day), getString(R.string.deactivate), () -> {
                ((CalendarPresenter) presenter).deleteAllSlotsForDay(date);
            });
        }
    }


}

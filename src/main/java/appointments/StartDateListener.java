/*
 * Date picker callback for the appointment search. It stores the raw start date on
 * MyAppointmentsFragment and shows the formatted date in the form's fromTimeInput, so the kept
 * value and the visible text change together.
 */
package appointments;

import com.zenvenor.se7etak_for_doctors.ui.myappointments.MyAppointmentsFragment;

import app.ui.binding.AppointmentSearchBinding;
import app.ui.common.DatePickerHelper;

public final class StartDateListener implements DatePickerHelper.DatePickerListener {

    /**
     * The fragment whose startDate field and binding this listener writes.
     */
    public final MyAppointmentsFragment fragment;

    /**
     * Keeps the raw date as startDate and shows formattedDate in fromTimeInput. The fragment's binding
     * must be an AppointmentSearchBinding.
     */
    @Override
    public final void onDateSet(String date, String formattedDate) {
        fragment.startDate = date;
        ((AppointmentSearchBinding)this.fragment.binding).fromTimeInput.setText(formattedDate);
    }

    public StartDateListener(MyAppointmentsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

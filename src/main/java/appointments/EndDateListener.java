/*
 * Date picker callback for the appointment search. It stores the raw end date on
 * MyAppointmentsFragment and shows the formatted date in the form's toTimeInput, so the kept value
 * and the visible text change together.
 */
package appointments;

import com.zenvenor.se7etak_for_doctors.ui.myappointments.MyAppointmentsFragment;

import app.ui.binding.AppointmentSearchBinding;
import app.ui.common.DatePickerHelper;

public final class EndDateListener implements DatePickerHelper.DatePickerListener {

    /**
     * The fragment whose endDate field and binding this listener writes.
     */
    public final MyAppointmentsFragment fragment;

    /**
     * Keeps the raw date as endDate and shows formattedDate in toTimeInput. The fragment's
     * binding must be an AppointmentSearchBinding.
     */
    @Override
    public final void onDateSet(String date, String formattedDate) {
        fragment.endDate = date;
        ((AppointmentSearchBinding)this.fragment.binding).toTimeInput.setText(formattedDate);
    }

    public EndDateListener(MyAppointmentsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

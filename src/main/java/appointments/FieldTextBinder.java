package appointments;

import com.zenvenor.se7etak_for_doctors.ui.myappointments.MyAppointmentsFragment;

import app.ui.binding.AppointmentSearchBinding;
import app.ui.common.DatePickerHelper;

public final class FieldTextBinder implements DatePickerHelper.DatePickerListener {

    public final MyAppointmentsFragment fragment;

    /**
     * Keeps the raw date as endDate and shows formattedDate in genericNameInput. The fragment's
     * binding must be an AppointmentSearchBinding.
     */
    @Override
    public final void onDateSet(String date, String formattedDate) {
        fragment.endDate = date;
        ((AppointmentSearchBinding)this.fragment.binding).toTimeInput.setText(formattedDate);
    }

    public FieldTextBinder(MyAppointmentsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

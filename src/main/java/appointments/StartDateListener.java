package appointments;

import com.zenvenor.se7etak_for_doctors.ui.myappointments.MyAppointmentsFragment;

import app.ui.binding.AddDrugFormBinding;
import app.ui.common.DatePickerHelper;

public final class StartDateListener implements DatePickerHelper.DatePickerListener {

    public final MyAppointmentsFragment fragment;

    /**
     * Keeps the raw date as startDate and shows formattedDate in tradeNameEt. The fragment's binding
     * must be an AddDrugFormBinding.
     */
    @Override
    public final void onDateSet(String date, String formattedDate) {
        fragment.startDate = date;
        ((AddDrugFormBinding)this.fragment.binding).tradeNameEt.setText(formattedDate);
    }

    public StartDateListener(MyAppointmentsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

/*
 * Bottom sheet for entering a shift: start and end times, a start date, and either no end or a
 * specific end date. All of these go into one ScheduleSlot, which the submit button passes to the
 * callback. Time fields open TimePickerDialogs whose picks are rounded to a quarter hour and
 * stored as decimal hours. Date fields open DatePickerHelper, and the end date is bounded by the
 * start date. A new start time clears the end time, and a new start date clears the end date, so
 * an end is always checked against the current start. pickStartTime keeps startHour and
 * startMinute, which pickEndTime validates against.
 */
package app.dialogs;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.util.CommonUtils;

import app.base.BaseBottomSheetFragment;
import app.base.ItemCallback;
import app.ui.binding.RadioFormBinding;
import app.model.schedule.ScheduleSlot;
import app.ui.common.DatePickerHelper;

import es.dmoral.toasty.Toasty;

import java.util.Calendar;

public class AddShiftSheet extends BaseBottomSheetFragment {
    public final ItemCallback<ScheduleSlot> listener;
    /**
     * -1 means no time has been picked yet; pickStartTime resets the end pair to -1 whenever the
     * start changes.
     */
    public int startHour = -1;
    public int startMinute = -1;
    public int endHour = -1;
    public int endMinute = -1;
    /**
     * One instance for the sheet's lifetime: every picker writes into it, and submit hands this
     * same object to the listener.
     */
    public final ScheduleSlot shiftItem = new ScheduleSlot();

    public AddShiftSheet(ItemCallback<ScheduleSlot> listener) {
        this.listener = listener;
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated with no parent; the root is cast to FrameLayout for the binding.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_add_shift_ayout, null, false);
        // missingId always holds the id looked up last, so the exception below names the first view
        // missing from the layout.
        int missingId = R.id.bg_end;
        RadioGroup endGroup = view.findViewById(R.id.bg_end);
        if (endGroup != null) {
            missingId = R.id.btn_add;
            Button addButton = view.findViewById(R.id.btn_add);
            if (addButton != null) {
                missingId = R.id.et_end_date;
                TextInputEditText endDateInput = view.findViewById(R.id.et_end_date);
                if (endDateInput != null) {
                    missingId = R.id.et_end_time;
                    TextInputEditText endTimeInput = view.findViewById(R.id.et_end_time);
                    if (endTimeInput != null) {
                        missingId = R.id.et_start_date;
                        TextInputEditText startDateInput = view.findViewById(R.id.et_start_date);
                        if (startDateInput != null) {
                            missingId = R.id.et_start_time;
                            TextInputEditText startTimeInput = view.findViewById(R.id.et_start_time);
                            if (startTimeInput != null) {
                                missingId = R.id.il_end_date;
                                TextInputLayout endDateLayout = view.findViewById(R.id.il_end_date);
                                if (endDateLayout != null) {
                                    missingId = R.id.il_end_time;
                                    TextInputLayout endTimeLayout = view.findViewById(R.id.il_end_time);
                                    if (endTimeLayout != null) {
                                        missingId = R.id.il_start_date;
                                        TextInputLayout startDateLayout = view.findViewById(R.id.il_start_date);
                                        if (startDateLayout != null) {
                                            missingId = R.id.il_start_time;
                                            TextInputLayout startTimeLayout = view.findViewById(R.id.il_start_time);
                                            if (startTimeLayout != null) {
                                                missingId = R.id.rb_indefinite;
                                                RadioButton indefiniteRadio = view.findViewById(R.id.rb_indefinite);
                                                if (indefiniteRadio != null) {
                                                    missingId = R.id.rb_specific;
                                                    RadioButton specificRadio = view.findViewById(R.id.rb_specific);
                                                    if (specificRadio != null) {
                                                        return new RadioFormBinding((FrameLayout) view, endGroup, addButton, endDateInput, endTimeInput, startDateInput, startTimeInput, endDateLayout, endTimeLayout, startDateLayout, startTimeLayout, indefiniteRadio, specificRadio);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void setupViews() {
        ((RadioFormBinding) binding).radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            LinearLayout layout;
            int visibility;
            // The end-date fields stay visible only while the specific-date option is checked. Any
            // other choice hides them.
            if (checkedId == ((RadioFormBinding) binding).specificRadio.getId()) {
                layout = ((RadioFormBinding) binding).endDateLayout;
                visibility = View.VISIBLE;
            } else {
                layout = ((RadioFormBinding) binding).endDateLayout;
                visibility = View.GONE;
            }
            layout.setVisibility(visibility);
        });
        ((RadioFormBinding) binding).startTimeInput.setOnClickListener(view -> pickStartTime());
        ((RadioFormBinding) binding).endTimeInput.setOnClickListener(view -> pickEndTime());
        ((RadioFormBinding) binding).startDateInput.setOnClickListener(view -> {
            // Opens on the current start date with today as the earliest choice; onStartDateSet
            // receives the result.
            DatePickerHelper datePickerHelper = new DatePickerHelper(getContext(), shiftItem.getStartDate(), this::onStartDateSet);
            datePickerHelper.setMinimumDate(Calendar.getInstance());
            datePickerHelper.show();
        });
        ((RadioFormBinding) binding).endDateInput.setOnClickListener(view -> {
            // End picks go through AddShiftEndDateListener, which writes the end date and its
            // display text.
            DatePickerHelper datePickerHelper = new DatePickerHelper(getContext(), shiftItem.getEndDate(), new AddShiftEndDateListener(this));
            // The end date may start one day after the chosen start date
            Calendar calendar = CommonUtils.toCalendar(shiftItem.getStartDate());
            // If the start is the 10th, the earliest end is the 11th.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            datePickerHelper.setMinimumDate(calendar);
            datePickerHelper.show();
        });
        ((RadioFormBinding) binding).submitButton.setOnClickListener(view -> {
            // An end date picked under the specific option is dropped once indefinite is chosen.
            if (!((RadioFormBinding) binding).specificRadio.isChecked()) {
                shiftItem.setEndDate(null);
                ((RadioFormBinding) binding).endDateInput.setText("");
            }
            // The sheet is not dismissed here, and the position is always 0. The listener gets the
            // same shiftItem on every tap.
            listener.onResult(shiftItem, 0);
        });
    }

    // Rounds minutes to a quarter-hour fraction of an hour
    public double getMinuteFraction(int minute) {
        // Minutes 0 to 10 give 0, 11 to 20 give 0.25, 21 to 39 give 0.5 and 40 to 60 give 0.75. So
        // 9:35 gives 0.5 and 9:45 gives 0.75; a minute below 0 or above 60 returns 0.
        if (minute >= 0 && 10 >= minute) {
            return 0.0d;
        }
        if (10 + 1 <= minute && 20 >= minute) {
            return 0.25d;
        }
        if (20 + 1 <= minute && 39 >= minute) {
            return 0.5d;
        }
        return 40 <= minute && 60 >= minute ? 0.75d : 0.0d;
    }

    /**
     * The picker opens at the current time. The false argument selects the 12-hour view.
     */
    public void pickStartTime() {
        Calendar now = Calendar.getInstance();
        int currentHour = now.get(Calendar.HOUR_OF_DAY);
        int currentMinute = now.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), (picker, hourOfDay, minute) -> {
            startHour = hourOfDay;
            startMinute = minute;
            // Stored as a decimal hour string: 14:25 becomes 14 + 0.5, saved as "14.5", and
            // formatTime renders it for the field.
            double fromHour = hourOfDay + getMinuteFraction(minute);
            shiftItem.setFromHour(String.valueOf(fromHour));
            ((RadioFormBinding) binding).startTimeInput.setText(shiftItem.formatTime(shiftItem.getFromHour()));
            // A changed start invalidates any end time, so the end hour, end minute, stored value
            // and field are all cleared and the end must be picked again.
            shiftItem.setToHour("");
            endMinute = -1;
            endHour = -1;
            ((RadioFormBinding) binding).endTimeInput.setText("");
        }, currentHour, currentMinute, false);
        timePickerDialog.setTitle(getString(R.string.select_time));
        timePickerDialog.show();
    }

    public void pickEndTime() {
        Calendar now = Calendar.getInstance();
        int currentHour = now.get(Calendar.HOUR_OF_DAY);
        int currentMinute = now.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), (picker, hourOfDay, minute) -> {
            int selectedStartHour = startHour;
            // An end time must be strictly later than the start once both are rounded to their
            // quarter. For example, with a start of 9:30, 9:35 is rejected and 9:45 is accepted.
            // If no start has been picked, startHour is -1 and every end hour passes.
            if (selectedStartHour <= hourOfDay) {
                // Within the same hour the rounded minutes decide, and equal quarters count as not
                // later; for example, a start of 9:05 and an end of 9:10 both round to 0 and are
                // rejected.
                if (selectedStartHour == hourOfDay && getMinuteFraction(startMinute) >= getMinuteFraction(minute)) {
                    Toasty.error(getContext(), getContext().getString(R.string.shift_validation), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only an accepted pick updates endHour, endMinute and the stored toHour; a
                // rejected one leaves the previous end in place.
                endHour = hourOfDay;
                endMinute = minute;
                double toHour = hourOfDay + getMinuteFraction(minute);
                shiftItem.setToHour(String.valueOf(toHour));
                ((RadioFormBinding) binding).endTimeInput.setText(shiftItem.formatTime(shiftItem.getToHour()));
            } else {
                // The end hour is earlier than the start hour.
                Toasty.error(getContext(), getContext().getString(R.string.shift_validation), Toast.LENGTH_SHORT).show();
            }
        }, currentHour, currentMinute, false);
        timePickerDialog.setTitle(getString(R.string.select_time));
        timePickerDialog.show();
    }

    /**
     * Clears the end date because its minimum is derived from the start date, and an earlier end
     * pick may now fall before that minimum.
     */
    public final void onStartDateSet(String isoDate, String date) {
        shiftItem.setStartDate(isoDate);
        ((RadioFormBinding) binding).startDateInput.setText(date);
        shiftItem.setEndDate(null);
        ((RadioFormBinding) binding).endDateInput.setText("");
    }
}

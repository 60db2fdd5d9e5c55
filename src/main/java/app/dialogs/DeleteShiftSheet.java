/*
 * Bottom sheet that lets the user end a schedule shift. createBinding inflates the form, checks
 * its eleven required views and wraps them in a DeleteShiftFormBinding. setupViews then wires the
 * radio groups, the date field and the submit button on that binding. The caller must assign the
 * target ScheduleSlot to shift before the user acts, because both the date picker and submit read
 * it. On submit the sheet may overwrite the shift's end date, turns the keep/delete choice into an
 * integer, and passes both to the ItemCallback given at construction.
 */
package app.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseBottomSheetFragment;
import app.base.ItemCallback;
import app.ui.binding.DeleteShiftFormBinding;
import app.model.schedule.ScheduleSlot;
import app.ui.common.DatePickerHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DeleteShiftSheet extends BaseBottomSheetFragment {

    public final ItemCallback<ScheduleSlot> listener;
    public ScheduleSlot shift;

    /**
     * Choice reported with the shift: 0 when keepAllRadio is checked, 1 when deleteAllRadio is
     * checked, and -1 when neither is checked.
     */
    public int selectedOption;
    /**
     * Each required view is looked up in turn, and the first one missing stops the chain, with its
     * resource name put into the NullPointerException. The layout is inflated with no parent, and
     * its root must be a FrameLayout for the cast at the end to succeed.
     */
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_delete_shift_ayout, null, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = R.id.bg_delete;
        RadioGroup bgDelete = view.findViewById(R.id.bg_delete);
        if (bgDelete != null) {
            missingId = R.id.bg_slots;
            RadioGroup bgSlots = view.findViewById(R.id.bg_slots);
            if (bgSlots != null) {
                missingId = R.id.btn_delete;
                Button btnDelete = view.findViewById(R.id.btn_delete);
                if (btnDelete != null) {
                    missingId = R.id.et_delete_date;
                    TextInputEditText etDeleteDate = view.findViewById(R.id.et_delete_date);
                    if (etDeleteDate != null) {
                        missingId = R.id.il_delete_date;
                        TextInputLayout ilDeleteDate = view.findViewById(R.id.il_delete_date);
                        if (ilDeleteDate != null) {
                            missingId = R.id.ll_slots;
                            LinearLayout llSlots = view.findViewById(R.id.ll_slots);
                            if (llSlots != null) {
                                missingId = R.id.rb_delete_all;
                                RadioButton rbDeleteAll = view.findViewById(R.id.rb_delete_all);
                                if (rbDeleteAll != null) {
                                    missingId = R.id.rb_delete_empty;
                                    RadioButton rbDeleteEmpty = view.findViewById(R.id.rb_delete_empty);
                                    if (rbDeleteEmpty != null) {
                                        missingId = R.id.rb_keep_all;
                                        RadioButton rbKeepAll = view.findViewById(R.id.rb_keep_all);
                                        if (rbKeepAll != null) {
                                            missingId = R.id.rb_later;
                                            RadioButton rbLater = view.findViewById(R.id.rb_later);
                                            if (rbLater != null) {
                                                missingId = R.id.rb_today;
                                                RadioButton rbToday = view.findViewById(R.id.rb_today);
                                                if (rbToday != null) {
                                                    return new DeleteShiftFormBinding((FrameLayout) view, bgDelete, bgSlots,
                                                            btnDelete, etDeleteDate, ilDeleteDate, llSlots,
                                                            rbDeleteAll, rbDeleteEmpty, rbKeepAll, rbLater, rbToday);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DeleteShiftSheet(ItemCallback<ScheduleSlot> listener) {
        this.listener = listener;
    }

    /**
     * The end-date group shows extraLayout only while laterRadio is the checked button. For any
     * other choice it sets extraLayout to GONE, so it takes no space.
     */
    @Override
    public void setupViews() {
        ((DeleteShiftFormBinding) binding).endDateGroup.setOnCheckedChangeListener((group, checkedId) -> {
            ((DeleteShiftFormBinding) binding).extraLayout.setVisibility(
                    checkedId == ((DeleteShiftFormBinding) binding).laterRadio.getId() ? View.VISIBLE : View.GONE);
        });
        ((DeleteShiftFormBinding) binding).inputField.setOnClickListener(view -> {
            // Opens a picker preset to the shift's current end date, and the picked date goes to a
            // DeleteShiftEndDateListener built around this sheet.
            DatePickerHelper datePickerHelper = new DatePickerHelper(getContext(), shift.getEndDate(), new DeleteShiftEndDateListener(this));
            // The minimum is the current moment, so days before today cannot be picked.
            datePickerHelper.setMinimumDate(Calendar.getInstance());
            datePickerHelper.show();
        });
        ((DeleteShiftFormBinding) binding).submitButton.setOnClickListener(view -> {
            // With todayRadio checked, the end date becomes today as a four-digit year, two-digit
            // month and two-digit day joined by hyphens. Locale.US keeps those digits ASCII
            // whatever the device language. Otherwise the end date stays as it was.
            if (((DeleteShiftFormBinding) binding).todayRadio.isChecked()) shift.setEndDate(
                    new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime()));
            selectedOption = ((DeleteShiftFormBinding) binding).keepAllRadio.isChecked() ? 0
                    : ((DeleteShiftFormBinding) binding).deleteAllRadio.isChecked() ? 1 : -1;
            // The listener gets the shift and the option code, and nothing in this handler
            // dismisses the sheet afterwards.
            listener.onResult(shift, selectedOption);
        });
    }
}

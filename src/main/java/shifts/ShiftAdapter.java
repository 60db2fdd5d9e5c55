/*
 * Shows schedule slots as RecyclerView card rows. onCreateViewHolder inflates the card layout,
 * checks each child view it needs, and wraps them in a CardButtonTextBinding inside a
 * ShiftViewHolder. onBindViewHolder fills the start and end times and dates from the slot at that
 * position, and shows the button only for slots with no end date. A click on that button passes
 * the bound slot to the listener.
 */
package shifts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.ItemCallback;
import app.ui.binding.CardButtonTextBinding;
import app.model.schedule.ScheduleSlot;

import java.util.ArrayList;
import java.util.List;

public class ShiftAdapter extends RecyclerView.Adapter {

    /**
     * Read only by position and size here; callers that change it must notify the adapter.
     */
    public List<ScheduleSlot> shifts = new ArrayList<>();
    public final ItemCallback<ScheduleSlot> listener;

    public ShiftAdapter(ItemCallback<ScheduleSlot> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shift_layout, parent, false);
        // Look up each child view; the id of the first one missing is reported
        int missingId = R.id.btn_delete;
        Button deleteButton = view.findViewById(R.id.btn_delete);
        if (deleteButton != null) {
            missingId = R.id.tv_end_date;
            TextView endDateText = view.findViewById(R.id.tv_end_date);
            if (endDateText != null) {
                missingId = R.id.tv_end_time;
                TextView endTimeText = view.findViewById(R.id.tv_end_time);
                if (endTimeText != null) {
                    missingId = R.id.tv_start_date;
                    TextView startDateText = view.findViewById(R.id.tv_start_date);
                    if (startDateText != null) {
                        missingId = R.id.tv_start_time;
                        TextView startTimeText = view.findViewById(R.id.tv_start_time);
                        if (startTimeText != null) {
                            // The layout's root must be a CardView, or this cast throws
                            // ClassCastException.
                            CardView root = (CardView) view;
                            CardButtonTextBinding binding = new CardButtonTextBinding(root, deleteButton, endDateText, endTimeText, startDateText, startTimeText);
                            return new ShiftViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Thrown when any lookup above returns null, naming the id recorded last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShiftViewHolder viewHolder = (ShiftViewHolder) holder;
        ScheduleSlot shift = shifts.get(position);
        // Times come from the slot's own formatTime applied to its from and to hours; dates come
        // from its preformatted getters.
        viewHolder.binding.startTimeText.setText(shift.formatTime(shift.getFromHour()));
        viewHolder.binding.endTimeText.setText(shift.formatTime(shift.getToHour()));
        viewHolder.binding.startDateText.setText(shift.getFormattedStartDate());
        viewHolder.binding.endDateText.setText(shift.getFormattedEndDate());

        // Both branches set visibility because holders are reused; a slot that has an end date
        // must hide a button left visible by an earlier binding.
        if (shift.getEndDate() == null) {
            viewHolder.binding.button.setVisibility(View.VISIBLE);
        } else viewHolder.binding.button.setVisibility(View.GONE);

        // The listener is set even when the button is GONE; a hidden button cannot be clicked, so
        // it has no effect there.
        viewHolder.binding.button.setOnClickListener((view) -> viewHolder.onDeleteClicked(shift, view));
    }

    @Override
    public int getItemCount() {
        return shifts.size();
    }

    /**
     * Inner, not static, so onDeleteClicked can reach the adapter's listener.
     */
    public class ShiftViewHolder extends RecyclerView.ViewHolder {

        public final CardButtonTextBinding binding;

        public ShiftViewHolder(CardButtonTextBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public void onDeleteClicked(ScheduleSlot slot, View view) {
            // event 0: delete
            listener.onResult(slot, 0);
        }
    }
}

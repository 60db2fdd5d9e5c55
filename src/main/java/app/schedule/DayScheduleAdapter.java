/*
 * Shows one row per day with the day label and that day's shifts, one per line, and reports a tap
 * on a row through the ItemCallback with action 0. The list passed in is held by reference, so its
 * contents decide the rows, and changes to it need a notify call on the adapter.
 */
package app.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.ItemCallback;
import app.ui.binding.ConstraintTextBinding;
import app.model.schedule.DaySchedule;
import app.model.schedule.ScheduleSlot;

import java.util.List;

public class DayScheduleAdapter extends RecyclerView.Adapter {
    public final List<DaySchedule> days;
    public final ItemCallback<DaySchedule> listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.day_schedule_item, parent, false);
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // Tracks the pending lookup so the exception names the first missing text view.
        int missingId = R.id.day_value;
        TextView firstText = view.findViewById(R.id.day_value);
        if (firstText != null) {
            missingId = R.id.shift_value;
            TextView secondText = view.findViewById(R.id.shift_value);
            if (secondText != null) {
                ConstraintLayout rootView = (ConstraintLayout) view;
                return new DayViewHolder(new ConstraintTextBinding(rootView, contentLayout, firstText, secondText));
            }
        }
        // Same failure as a generated view binding reports for a missing child view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DayViewHolder holder = (DayViewHolder) viewHolder;
        DaySchedule daySchedule = days.get(position);
        holder.binding.firstText.setText(daySchedule.dayValue);

        // Each shift's text is followed by a newline, then the final newline is cut: shifts A and
        // B give "A\nB\n" and then "A\nB". The list is non-empty here, so there is always a
        // newline to remove.
        if (daySchedule.dataList.size() > 0) {
            String shiftValue = "";
            for (ScheduleSlot slot : daySchedule.dataList) {
                shiftValue = shiftValue + slot.getShiftData() + "\n";
            }
            shiftValue = shiftValue.substring(0, shiftValue.length() - 1);
            holder.binding.secondText.setText(shiftValue);
        } else {
            // An empty day shows a fixed message instead of a blank cell.
            holder.binding.secondText.setText(R.string.you_dont_have_shifts_at_the_day);
        }

        // The listener is rebound on each bind so a recycled holder reports the day it currently
        // shows.
        holder.itemView.setOnClickListener(v -> holder.onDayClick(daySchedule, v));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public DayScheduleAdapter(List<DaySchedule> days, ItemCallback<DaySchedule> listener) {
        this.days = days;
        this.listener = listener;
    }


    public class DayViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintTextBinding binding;

        public DayViewHolder(ConstraintTextBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        /**
         * Action 0 is the only code this adapter sends.
         */
        public void onDayClick(DaySchedule daySchedule, View view) {
            listener.onResult(daySchedule, 0);
        }
    }

}

/*
 * Renders appointment slots as RecyclerView rows, each showing the slot's formatted time, a colour
 * state and an action icon. onCreateViewHolder inflates the row and wraps its views in a binding
 * kept by the holder. onBindViewHolder colours the row from the slot's active, booked and paid
 * flags, then decides from the slot's start time whether the icon shows delete, add or nothing.
 * Taps go back through the shared ItemCallback: action 0 for the icon, 1 for the whole row.
 */
package app.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.ItemCallback;
import app.ui.binding.ConstraintImageBinding;
import app.model.SlotSchedule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarSlotAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is read on every count and bind; whoever changes it must also notify the
     * adapter so the rows are redrawn.
     */
    public final List<SlotSchedule> slots = new ArrayList<>();
    public final ItemCallback<SlotSchedule> listener;
    /**
     * Used only to look up drawables and colours while binding.
     */
    public final Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_slot_item, parent, false);
        // The row root is cast to ConstraintLayout and also passed as the content layout, so both
        // binding fields point to the same view.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // Tracks the ID currently being looked up, so the exception names the first child view
        // that is absent.
        int missingId = R.id.delete_image;
        ImageView icon = view.findViewById(R.id.delete_image);
        if (icon != null) {
            missingId = R.id.slot_value;
            TextView label = view.findViewById(R.id.slot_value);
            if (label != null) {
                ConstraintLayout rootView = (ConstraintLayout) view;
                return new SlotViewHolder(new ConstraintImageBinding(rootView, contentLayout, icon, label));
            }
        }
        // Same failure as a generated view binding reports for a missing child view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SlotViewHolder holder = (SlotViewHolder) viewHolder;
        SlotSchedule slotSchedule = slots.get(position);
        holder.binding.label.setText(slotSchedule.formatDate());
        // Reset first: holders are recycled, and an earlier bind for a past slot may have set the
        // icon to GONE, or another slot's colours that the states below (an inactive slot with no
        // booking state, a booked unpaid one) would not replace.
        holder.binding.icon.setVisibility(View.VISIBLE);
        holder.binding.contentLayout.setBackground(context.getResources().getDrawable(R.drawable.item_background));
        holder.binding.label.setTextColor(context.getResources().getColor(R.color.colorBlack));

        // Booking state is a nullable Boolean, so null is checked here before the unboxing
        // comparisons below.
        if (slotSchedule.isActive && slotSchedule.isBooked == null) {
            holder.binding.contentLayout.setBackground(context.getResources().getDrawable(R.drawable.item_background));
            holder.binding.label.setTextColor(context.getResources().getColor(R.color.colorBlack));
        } else if (slotSchedule.isBooked != null) {
            // These are independent ifs, not else-if: active, booked and paid turns green; active
            // and not booked turns busy; inactive and not booked dims. Active, booked but unpaid
            // matches none and keeps the default look.
            if (slotSchedule.isActive
                    && slotSchedule.isBooked
                    && slotSchedule.getPaid()) {
                holder.binding.contentLayout.setBackground(context.getResources().getDrawable(R.drawable.green_cell));
                holder.binding.label.setTextColor(context.getResources().getColor(R.color.colorWhite));
            }
            if (slotSchedule.isActive
                    && !slotSchedule.isBooked) {
                holder.binding.contentLayout.setBackground(context.getResources().getDrawable(R.drawable.busy_cell));
                holder.binding.label.setTextColor(context.getResources().getColor(R.color.colorWhite));
            }
            if (!slotSchedule.isActive
                    && !slotSchedule.isBooked) {
                holder.binding.contentLayout.setBackground(context.getResources().getDrawable(R.drawable.dimaded_item));
                holder.binding.label.setTextColor(context.getResources().getColor(R.color.colorWhite));

            }
        }

        boolean canAddOrRemove;
        Date date;
        String fromTime = slotSchedule.getFromTime();
        // The slot can still be changed while the current time is not after its start, so a slot
        // starting exactly now still counts. A start time that is null or fails to parse with this
        // pattern makes the slot unchangeable and hides the icon.
        try {
            date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(fromTime);
            canAddOrRemove = !new Date(System.currentTimeMillis()).after(date);
        } catch (Exception e) {
            canAddOrRemove = false;
        }

        /**here need to hide delete and add button if slot time are passed**/
        if (canAddOrRemove) {
            if (slotSchedule.isActive) {
                // here need to set delet icon
                holder.binding.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.criss_cross));
            } else {
                // here need to set add icon
                holder.binding.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.add));
            }
        } else {
            holder.binding.icon.setVisibility(View.GONE);
        }
        // The listener is set even when the icon is hidden; a GONE view receives no taps.
        holder.binding.icon.setOnClickListener(v -> holder.onSlotClick(slotSchedule, v));
        // A tap on the row itself reports action 1, which opens a booked and paid slot.
        holder.binding.root.setOnClickListener(v -> listener.onResult(slotSchedule, 1));
    }


    @Override
    public int getItemCount() {
        return slots.size();
    }


    public CalendarSlotAdapter(Context context, ItemCallback<SlotSchedule> listener) {
        this.context = context;
        this.listener = listener;
    }


    public class SlotViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintImageBinding binding;

        public SlotViewHolder(ConstraintImageBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        /**
         * Reports action 0 for the icon; the View argument is not used.
         */
        public void onSlotClick(SlotSchedule slotSchedule, View view) {
            listener.onResult(slotSchedule, 0);
        }
    }

}

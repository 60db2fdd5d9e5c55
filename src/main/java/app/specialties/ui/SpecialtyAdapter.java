/*
 * RecyclerView adapter that shows each Specialty's name in a row and reports the Specialty of a
 * tapped row through the callback. setItems replaces the held list and refreshes every row.
 * onCreateViewHolder inflates a row and binds its text view, and onBindViewHolder fills the text
 * and attaches a click listener that calls the callback.
 */
package app.specialties.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.ItemCallback;
import app.ui.binding.HeaderBinding;
import app.model.Specialty;

import java.util.ArrayList;
import java.util.List;

public class SpecialtyAdapter extends RecyclerView.Adapter {
    /**
     * An owned copy: setItems clears and refills it, so later changes to the caller's list do not
     * show here.
     */
    public final List<Specialty> items = new ArrayList<>();
    public final ItemCallback<Specialty> listener;

    public class SpecialtyViewHolder extends RecyclerView.ViewHolder {
        public final HeaderBinding binding;

        public SpecialtyViewHolder(HeaderBinding itemRowBinding) {
            super(itemRowBinding.rootView);
            this.binding = itemRowBinding;
        }

        /**
         * Reports the Specialty bound to this row, with the position always 0 rather than the row
         * index.
         */
        public void onItemClick(Specialty specialty, View view) {
            SpecialtyAdapter.getListener(SpecialtyAdapter.this).onResult(specialty, 0);
        }
    }

    public SpecialtyAdapter(ItemCallback<Specialty> itemCallback) {
        this.listener = itemCallback;
    }

    public static ItemCallback getListener(SpecialtyAdapter adapter) {
        return adapter.listener;
    }

    public void setItems(List<Specialty> list) {
        this.items.clear();
        this.items.addAll(list);
        // notifyDataSetChanged redraws every row, since no finer change is computed.
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params without attaching it; RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.specialty_item, parent, false);
        TextView titleText = (TextView) view.findViewById(R.id.value);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.value)));
        }
        return new SpecialtyViewHolder(new HeaderBinding((ConstraintLayout) view, titleText));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SpecialtyViewHolder specialtyViewHolder = (SpecialtyViewHolder) holder;
        Specialty specialty = this.items.get(position);
        specialtyViewHolder.binding.titleText.setText(specialty.getSpecialtyName());
        // Each bind replaces the row's click listener, so a recycled row reports the Specialty it
        // now shows.
        specialtyViewHolder.itemView.setOnClickListener(view -> specialtyViewHolder.onItemClick(specialty, view));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}

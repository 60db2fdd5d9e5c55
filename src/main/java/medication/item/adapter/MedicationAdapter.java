/*
 * Renders a list of MedicationOrder objects as cards in a RecyclerView. onCreateViewHolder
 * inflates the card layout, confirms both text views exist and wraps them in a CardTextBinding
 * held by MedicationViewHolder. onBindViewHolder then writes the product name and one summary line
 * built from the order's optional fields. The list given to the constructor is stored by
 * reference, not copied, so its current size and contents are what getItemCount and binding read.
 */
package medication.item.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import common.util.CommonUtils;

import app.model.MedicationOrder;
import app.ui.binding.CardTextBinding;

import java.util.ArrayList;

public class MedicationAdapter extends RecyclerView.Adapter {
    public final ArrayList<MedicationOrder> medications;

    public MedicationAdapter(ArrayList<MedicationOrder> medications) {
        this.medications = medications;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_medication_layout, parent, false);
        // Look up each required child view; the first missing one is reported by its resource name
        int missingId = R.id.pres_info;
        TextView firstText = view.findViewById(R.id.pres_info);
        if (firstText != null) {
            missingId = R.id.tv_product_name;
            TextView secondText = view.findViewById(R.id.tv_product_name);
            if (secondText != null) {
                // The cast assumes the layout's root is a CardView; any other root type throws
                // ClassCastException here.
                CardView root = (CardView) view;
                CardTextBinding binding = new CardTextBinding(root, firstText, secondText);
                return new MedicationViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MedicationViewHolder viewHolder = (MedicationViewHolder) holder;
        MedicationOrder medication = medications.get(position);

        viewHolder.binding.productNameText.setText(medication.getProductName());
        // Each part carries its own ' - ' separator and becomes empty when its source is null.
        // With units 2, a repeating text R, a period string P and no drug time, the line is the
        // dose label, 2, ' - ', R, ' - ', P.
        String unitsPart = medication.getUnits() == null ?
                "" : (CommonUtils.getString(R.string.doose) +
                medication.getUnits() + " - ");
        // Presence is tested on getRepeatingNumber, but the text shown comes from getRepeating.
        String repeatingPart = medication.getRepeatingNumber() == null ?
                "" : (medication.getRepeating() + " - ");
        String periodPart = medication.getPeriod() == null ?
                "" : (medication.getPeriodString());
        // An empty drug time is skipped like a null one, so no bare ' - ' is appended.
        String drugTimePart = medication.getDrugTime() == null || medication.getDrugTime().isEmpty() ?
                "" : (" - " + medication.getDrugTime());
        viewHolder.binding.infoText.setText(unitsPart + repeatingPart + periodPart + drugTimePart);
    }


    @Override
    public int getItemCount() {
        return medications.size(); // Number of items to display
    }

    public static class MedicationViewHolder extends RecyclerView.ViewHolder {

        public final CardTextBinding binding;

        public MedicationViewHolder(final CardTextBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}

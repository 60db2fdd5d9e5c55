/*
 * RecyclerView adapter that shows prescriptions as checkable cards. Each card shows the product
 * name, a summary line built from dose, repetition, period and drug time, and a checkbox that
 * mirrors the selected flag. Tapping a card sends the prescription and a flag to the listener. The
 * adapter never changes the list or the checkbox itself, so the listener must update the data and
 * notify the adapter.
 */
package app.prescription.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import common.util.CommonUtils;

import app.base.ItemCallback;
import app.model.Prescription;
import app.ui.binding.CardCheckBinding;

import java.util.ArrayList;

public class MedicationListAdapter extends RecyclerView.Adapter<MedicationListAdapter.MedicationViewHolder> {

    /**
     * The list is kept as passed in, not copied, so changes made elsewhere appear only after a
     * notify call.
     */
    public final ArrayList<Prescription> medications;
    public final ItemCallback<Prescription> listener;

    public MedicationListAdapter(ArrayList<Prescription> medications, ItemCallback<Prescription> listener) {
        this.medications = medications;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MedicationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectable_medication_layout, parent, false);
        // Bind the item views; the id of the first missing one is reported
        int missingId = androidx.appcompat.R.id.checkbox;
        CheckBox checkBox = view.findViewById(androidx.appcompat.R.id.checkbox);
        if (checkBox != null) {
            missingId = R.id.tv_info;
            TextView infoText = view.findViewById(R.id.tv_info);
            if (infoText != null) {
                missingId = R.id.tv_product_name;
                TextView productNameText = view.findViewById(R.id.tv_product_name);
                if (productNameText != null) {
                    // The cast assumes the inflated layout's root is a CardView; any other root
                    // throws ClassCastException.
                    CardView root = (CardView) view;
                    CardCheckBinding binding = new CardCheckBinding(root, checkBox, infoText, productNameText);
                    return new MedicationViewHolder(binding);
                }
            }
        }
        // missingId holds the id of the lookup that failed. For example, if the checkbox is found
        // but tv_info is not, the message names tv_info.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull MedicationViewHolder holder, int position) {
        Prescription prescription = medications.get(position);
        holder.binding.productNameText.setText(prescription.getProductName());
        // Each part is skipped when its fields are null, and parts are joined with " - ". For
        // example, with a dose set, the repeat fields null, the period set and an empty drug time,
        // the result is the dose label, the dose, " - " and the period text.
        final String title = (prescription.getDose() == null ? "" : CommonUtils.getString(R.string.doose) + prescription.getDose() + " - ")
                + (prescription.getRepeatingNumber() == null || prescription.getTimesNumber() == null ? "" : prescription.getRepeatingAr() + " - ")
                + (prescription.getPeriod() == null || prescription.getPeriodType() == null ? "" : prescription.getPeriodStringAr())
                + (prescription.getDrugTime() == null || prescription.getDrugTime().isEmpty() ? "" : " - " + prescription.getDrugTime());
        holder.binding.infoText.setText(title);
        holder.binding.checkBox.setChecked(prescription.isSelected());
        // The click listener is set again on every bind, so a recycled card reports the
        // prescription bound to it most recently.
        holder.binding.root.setOnClickListener(v -> holder.onItemClick(prescription, v));
    }

    @Override
    public int getItemCount() {
        return medications.size();
    }

    public class MedicationViewHolder extends RecyclerView.ViewHolder {

        public final CardCheckBinding binding;

        public MedicationViewHolder(CardCheckBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public void onItemClick(Prescription prescription, View view) {
            // The flag is the inverse of the current selection: 0 when the prescription is already
            // selected and 1 when it is not.
            listener.onResult(prescription, prescription.isSelected() ? 0 : 1);
        }
    }
}

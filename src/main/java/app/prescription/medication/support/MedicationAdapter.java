/*
 * RecyclerView adapter that shows each prescription in a list supplied by the caller as a card
 * with the product name, a summary line, and delete and edit buttons. The row's child views are
 * looked up once and kept in a CardButtonPairBinding held by the view holder. Taps pass the row's
 * Prescription and an action code to the ItemCallback, which decides what deleting or editing
 * does. The list is kept by reference, not copied.
 */
package app.prescription.medication.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import common.util.CommonUtils;

import app.base.ItemCallback;
import app.ui.binding.CardButtonPairBinding;
import app.model.Prescription;

import java.util.ArrayList;

public class MedicationAdapter extends RecyclerView.Adapter {

    public final ArrayList<Prescription> medications;
    public final ItemCallback<Prescription> listener;

    public MedicationAdapter(ArrayList<Prescription> medications, ItemCallback<Prescription> listener) {
        this.medications = medications;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medication_layout, parent, false);
        // bind the child views, failing with the id of the first missing one
        int missingId = R.id.btn_delete;
        Button deleteButton = view.findViewById(R.id.btn_delete);
        if (deleteButton != null) {
            missingId = R.id.btn_edit;
            Button editButton = view.findViewById(R.id.btn_edit);
            if (editButton != null) {
                missingId = R.id.tv_info;
                TextView infoText = view.findViewById(R.id.tv_info);
                if (infoText != null) {
                    missingId = R.id.tv_product_name;
                    TextView productNameText = view.findViewById(R.id.tv_product_name);
                    if (productNameText != null) {
                        // The root of item_medication_layout must be a CardView, or this cast
                        // fails.
                        CardView cardView = (CardView) view;
                        CardButtonPairBinding binding = new CardButtonPairBinding(cardView, deleteButton, editButton, infoText, productNameText);
                        return new MedicationViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MedicationViewHolder viewHolder = (MedicationViewHolder) holder;
        Prescription medication = medications.get(position);
        viewHolder.binding.productNameText.setText(medication.getProductName());
        // Builds the summary from the parts that are set, each followed by " - ". Null is checked
        // through getRepeatingNumber and getPeriod, while the text comes from getRepeatingAr and
        // getPeriodStringAr. With dose "5", repeat text "twice", no period and drug time "after
        // meals", the line reads as the doose string followed by "5 - twice - after meals".
        String type = "";
        type += (medication.getDose() == null ? "" : CommonUtils.getString(R.string.doose) + medication.getDose() + " - ");
        type += (medication.getRepeatingNumber() == null ? "" : medication.getRepeatingAr() + " - ");
        type += (medication.getPeriod() == null ? "" : medication.getPeriodStringAr() + " - ");
        // Drug time is also skipped when it is empty. The separator left after the last part is
        // dropped.
        type += (medication.getDrugTime() == null || medication.getDrugTime().isEmpty() ? "" : medication.getDrugTime());
        // When only the dose "5" is set, the line ends in "5 - " and is trimmed to end in "5".
        // When nothing is set, the text stays empty.
        if (type.endsWith(" - ")) type = type.substring(0, type.length() - 3);
        viewHolder.binding.infoText.setText(type);

        // Listeners are set again on every bind, so a recycled holder reports the prescription it
        // was bound to last.
        viewHolder.binding.deleteButton.setOnClickListener(view -> viewHolder.onDeleteClicked(medication, view));
        viewHolder.binding.editButton.setOnClickListener(view -> viewHolder.onEditClicked(medication, view));

    }

    @Override
    public int getItemCount() {
        return medications.size();
    }

    public class MedicationViewHolder extends RecyclerView.ViewHolder {

        public final CardButtonPairBinding binding;

        public MedicationViewHolder(CardButtonPairBinding binding) {
            // binding.root becomes the holder's itemView.
            super(binding.root);
            this.binding = binding;
        }

        // action 0: delete
        public void onDeleteClicked(Prescription medication, View view) {listener.onResult(medication, 0);}

        // action 1: edit
        public void onEditClicked(Prescription medication, View view) {
            listener.onResult(medication, 1);
        }
    }
}

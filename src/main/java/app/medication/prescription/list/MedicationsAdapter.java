/*
 * Shows each medicine in a PatientMedicineListResponse as a row of name, notes and a chronic yes
 * or no. Rows and the item count both read medications.getData() directly, so that list must be
 * non-null whenever RecyclerView asks. The public medications field is the adapter's only data
 * source.
 */
package app.medication.prescription.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import common.util.CommonUtils;

import app.ui.binding.LinearTextTripleBinding;
import app.model.PatientMedicine;
import app.response.PatientMedicineListResponse;

import java.util.List;

public class MedicationsAdapter extends RecyclerView.Adapter {
    /**
     * Public and reassignable; the adapter keeps no copy, so once it is replaced and RecyclerView
     * notified, the next count and binds read the new response.
     */
    public PatientMedicineListResponse medications = new PatientMedicineListResponse();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.medications_item, parent, false);
        // Cast before any lookup: the row's top element must be a LinearLayout, and it fills two
        // slots of the binding.
        LinearLayout rootLayout = (LinearLayout) view;
        // Resolve every required view; report the first one that is missing
        int missingId = R.id.TV_addition_notes;
        TextView notesText = view.findViewById(R.id.TV_addition_notes);
        if (notesText != null) {
            // missingId moves ahead before each lookup, so a missing TV_IsChronic yields an
            // exception naming TV_IsChronic.
            missingId = R.id.TV_IsChronic;
            TextView chronicText = view.findViewById(R.id.TV_IsChronic);
            if (chronicText != null) {
                missingId = R.id.TV_medication_name;
                TextView nameText = view.findViewById(R.id.TV_medication_name);
                if (nameText != null) {
                    LinearTextTripleBinding binding = new LinearTextTripleBinding(rootLayout, rootLayout, notesText, chronicText, nameText);
                    return new MedicationViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MedicationViewHolder viewHolder = (MedicationViewHolder) holder;
        PatientMedicine medication = medications.getData().get(position);
        // A null name shows the unspecified string; otherwise it is trimmed, e.g. "  Amoxicillin "
        // becomes "Amoxicillin". Notes follow the same rule.
        viewHolder.binding.medicationNameText.setText(medication.getMedicineName() == null ? CommonUtils.getString(R.string.unspecified) : medication.getMedicineName().trim());
        viewHolder.binding.notesText.setText(medication.getMedicineNotes() == null ? CommonUtils.getString(R.string.unspecified) : medication.getMedicineNotes().trim());
        viewHolder.binding.chronicText.setText(CommonUtils.getString(medication.getIsChronic() ? R.string.yes : R.string.no));
    }

    @Override
    public int getItemCount() {
        List<PatientMedicine> data = medications.getData();
        // Throws if the response holds null data, even when no rows are needed.
        return data.size();
    }

    /**
     * Static: it needs only its binding, whose root becomes the itemView.
     */
    public static class MedicationViewHolder extends RecyclerView.ViewHolder {
        public final LinearTextTripleBinding binding;

        public MedicationViewHolder(LinearTextTripleBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}

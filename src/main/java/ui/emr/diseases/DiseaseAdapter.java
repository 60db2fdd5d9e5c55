/*
 * Shows diseases in a RecyclerView, one row per entry of the response's data list, with the name
 * and the notes in two text views. onCreateViewHolder checks that both views exist before wrapping
 * them in a binding. onBindViewHolder and getItemCount read the same list.
 */
package ui.emr.diseases;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import app.model.Disease;
import app.response.DiseaseListResponse;
import app.ui.binding.LinearTextBinding;

public class DiseaseAdapter extends RecyclerView.Adapter<DiseaseAdapter.DiseaseViewHolder> {
    /**
     * Nothing here notifies the RecyclerView, so a caller that swaps or changes this response must
     * notify the adapter for rows to redraw.
     */
    public DiseaseListResponse diseaseResponse = new DiseaseListResponse();

    public static class DiseaseViewHolder extends RecyclerView.ViewHolder {
        public final LinearTextBinding binding;

        public DiseaseViewHolder(LinearTextBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DiseaseAdapter.DiseaseViewHolder holder, int position) {

        // A null field shows the fixed placeholder. Other values are trimmed, so whitespace-only
        // text shows as empty.
        Disease item = diseaseResponse.getData().get(position);
        holder.binding.firstText.setText(item.getDiseaseName() == null ? "غير محدد" : item.getDiseaseName().trim());
        holder.binding.secondText.setText(item.getDiseaseNotes() != null ? item.getDiseaseNotes().trim() : "غير محدد");
    }

    @NonNull
    @Override
    public DiseaseAdapter.DiseaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.disease_item, parent, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.TV_disease_name;
        TextView firstText = view.findViewById(R.id.TV_disease_name);
        if (firstText != null) {
            missingId = R.id.TV_disease_notes;
            TextView secondText = view.findViewById(R.id.TV_disease_notes);
            if (secondText != null) {
                // The layout's root view must be a LinearLayout, or this cast throws
                // ClassCastException.
                return new DiseaseViewHolder(
                        new LinearTextBinding((LinearLayout) view, firstText, secondText));
            }
        }
        // Reached when either view is absent, and missingId names the first one not found. For
        // example, a layout with the name view but no notes view gives a message ending in
        // id/TV_disease_notes.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return diseaseResponse.getData().size();
    }


}

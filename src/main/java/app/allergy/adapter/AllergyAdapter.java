/*
 * Shows each Allergy of a WrapperListResponse as one RecyclerView row with its name and notes.
 * onCreateViewHolder inflates allergy_item and wraps its two text views in a TwoTextBinding held
 * by an AllergyViewHolder, and onBindViewHolder fills them from the allergy at that position. The
 * public allergies field is the only data source: row count and row contents both come from its
 * getData() list.
 */
package app.allergy.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import common.util.CommonUtils;

import app.model.Allergy;
import app.response.WrapperListResponse;
import app.ui.binding.TwoTextBinding;

public class AllergyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public WrapperListResponse allergies;

    public static class AllergyViewHolder extends RecyclerView.ViewHolder {
        public final TwoTextBinding binding;

        public AllergyViewHolder(TwoTextBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public AllergyAdapter() {
        this.allergies = new WrapperListResponse();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an AllergyViewHolder.
        AllergyViewHolder holder = (AllergyViewHolder) viewHolder;
        Allergy allergy = this.allergies.getData().get(position);
        // A null name or note shows the unspecified string; otherwise surrounding whitespace is
        // trimmed, so " Peanut " shows as "Peanut".
        holder.binding.allergyNameText.setText(allergy.getAllergyName() == null ? CommonUtils.getString(R.string.unspecified) : allergy.getAllergyName().trim());
        holder.binding.allergyNotesText.setText(allergy.getAllergyNotes() == null ? CommonUtils.getString(R.string.unspecified) : allergy.getAllergyNotes().trim());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = CommonUtils.inflate(viewGroup, R.layout.allergy_item, viewGroup, false);
        // Tracks which required view is being looked up, for the error message
        int missingId = R.id.TV_allergy_name;
        TextView allergyName = view.findViewById(R.id.TV_allergy_name);
        if (allergyName != null) {
            missingId = R.id.TV_allergy_notes;
            TextView allergyNotes = view.findViewById(R.id.TV_allergy_notes);
            if (allergyNotes != null) {
                // The root of allergy_item must be a LinearLayout for this cast to succeed.
                return new AllergyViewHolder(new TwoTextBinding((LinearLayout) view, allergyName, allergyNotes));
            }
        }
        // Reached when either lookup returns null; missingId names the first absent view, e.g. the
        // notes ID when only the name view exists.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return this.allergies.getData().size();
    }
}

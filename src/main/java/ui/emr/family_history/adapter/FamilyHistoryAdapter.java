/*
 * Shows family history entries in a RecyclerView, one row per entry of the response's data list,
 * with the family member and the notes in two text views. onCreateViewHolder checks that both
 * views exist before binding them. onBindViewHolder and getItemCount read the same list, so
 * replacing the response field changes both.
 */
package ui.emr.family_history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import common.util.CommonUtils;

import app.model.FamilyHistory;
import app.response.ItemWrapperListResponse;
import app.ui.binding.LinearTextPairBinding;

public class FamilyHistoryAdapter extends RecyclerView.Adapter<FamilyHistoryAdapter.FamilyHistoryViewHolder> {
    /**
     * Nothing here notifies the RecyclerView, so a caller that swaps or fills this response must
     * notify the adapter for rows to redraw.
     */
    public ItemWrapperListResponse familyHistoryResponse = new ItemWrapperListResponse();

    public static class FamilyHistoryViewHolder extends RecyclerView.ViewHolder {
        public final LinearTextPairBinding binding;

        public FamilyHistoryViewHolder(LinearTextPairBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyHistoryViewHolder holder, int position) {

        // A null field shows the unspecified string resource. Other values are trimmed, so
        // whitespace-only text appears empty.
        FamilyHistory item = familyHistoryResponse.getData().get(position);
        holder.binding.firstText.setText(item.getFamilyMember()==null ? CommonUtils.getString(R.string.unspecified) : item.getFamilyMember().trim());
        holder.binding.secondText.setText(item.getFamilyNotes() == null ? CommonUtils.getString(R.string.unspecified) : item.getFamilyNotes().trim());
    }

    @NonNull
    @Override
    public FamilyHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.family_history_item, parent, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.TV_family_member;
        TextView firstText = view.findViewById(R.id.TV_family_member);
        if (firstText != null) {
            missingId = R.id.TV_family_notes;
            TextView secondText = view.findViewById(R.id.TV_family_notes);
            if (secondText != null) {
                // The layout's root view must be a LinearLayout, or this cast throws
                // ClassCastException.
                return new FamilyHistoryViewHolder(
                        new LinearTextPairBinding((LinearLayout) view, firstText, secondText));
            }
        }
        // Reached when either view is absent, and missingId names the first one not found. For
        // example, a layout with the member view but no notes view gives a message ending in
        // id/TV_family_notes.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return familyHistoryResponse.getData().size();
    }


}

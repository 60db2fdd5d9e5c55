/*
 * Shows FAQ items in a RecyclerView, each row holding a question whose answer a tap expands or
 * collapses. onCreateViewHolder inflates the row and checks for the required child views before
 * wrapping them in a RelativeExpandableBinding. onBindViewHolder fills the row from its item and
 * routes clicks to FaqViewHolder.toggleExpanded. The expanded flag is stored on the FaqItem
 * itself, so the binder and the toggle share that state and it outlives view recycling.
 */
package app.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import app.ui.binding.RelativeExpandableBinding;
import app.core.client.model.FaqItem;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    public final List<? extends FaqItem> items;

    public FaqAdapter(List<? extends FaqItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflate uses attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_item, parent, false);
        // Tracks which view was looked up last, for the error message if it is missing
        int missingId = R.id.expandable_layout;
        // Lookups run in a fixed order and stop at the first null. For example, if faq_header is
        // absent, missingId still names faq_header when the exception is thrown, and indicator is
        // never looked up.
        ExpandableLayout expandableLayout = view.findViewById(R.id.expandable_layout);
        if (expandableLayout != null) {
            missingId = R.id.faq_child;
            TextView faqChild = view.findViewById(R.id.faq_child);
            if (faqChild != null) {
                missingId = R.id.faq_header;
                TextView faqHeader = view.findViewById(R.id.faq_header);
                if (faqHeader != null) {
                    missingId = R.id.indicator;
                    ImageView indicator = view.findViewById(R.id.indicator);
                    if (indicator != null) {
                        missingId = R.id.share_contact_layout;
                        ConstraintLayout shareContactLayout = view.findViewById(R.id.share_contact_layout);
                        if (shareContactLayout != null) {
                            // The cast requires the layout's root to be a RelativeLayout; any
                            // other root throws ClassCastException.
                            RelativeLayout root = (RelativeLayout) view;
                            RelativeExpandableBinding binding = new RelativeExpandableBinding(root, expandableLayout, faqChild, faqHeader, indicator, shareContactLayout);
                            return new FaqViewHolder(binding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        // items is the caller's list, held by reference. Changes to it must be reported to the
        // adapter, or positions and counts go out of step.
        FaqItem item = items.get(position);
        holder.binding.questionText.setText(item.getQuestion());
        holder.binding.answerText.setText(item.getAnswer());
        // Visibility and arrow are set from the item on every bind; without them a recycled row
        // would keep the previous item's state.
        holder.binding.answerText.setVisibility(item.isExpanded() ? View.VISIBLE : View.GONE);
        holder.binding.icon.setImageResource(item.isExpanded() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right);
        // The lambda captures this position's item. Each bind replaces the listener, so a recycled
        // row always toggles the item it currently shows.
        holder.itemView.setOnClickListener(view -> holder.toggleExpanded(item, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        public final RelativeExpandableBinding binding;

        public FaqViewHolder(RelativeExpandableBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        /**
         * Flips the item's flag and updates answer visibility and the arrow in place, without
         * notifying the adapter. The row changes at once and matches what onBindViewHolder draws
         * for the new state.
         */
        public void toggleExpanded(FaqItem item, View view) {
            if (item.isExpanded()) {
                item.setExpanded(false);
                binding.answerText.setVisibility(View.GONE);
                binding.icon.setImageResource(R.drawable.ic_arrow_right);
            } else {
                item.setExpanded(true);
                binding.answerText.setVisibility(View.VISIBLE);
                binding.icon.setImageResource(R.drawable.ic_arrow_down);
            }
        }
    }
}

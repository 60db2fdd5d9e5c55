/*
 * Adapter for drug-name suggestions that shows only the names starting with the typed text,
 * ignoring case. The filter reads the full name list allItems and publishes its matches into
 * filteredItems. getItem, getCount and getView all read filteredItems, so the rows shown come from
 * the last published result. Each row inflates item_drug_filter_layout and fills its tv_drug_name
 * text.
 */
package app.prescription.addmedication.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvenor.se7etak_for_doctors.R;

import java.util.ArrayList;

public class DrugFilterAdapter extends ArrayAdapter{
    public ArrayList<String> allItems = new ArrayList<>();
    public ArrayList<String> filteredItems;
    public final DrugFilter filter = new DrugFilter();

    @Nullable
    @Override
    public Object getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row view is inflated on every call, and convertView is not reused.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drug_filter_layout, parent, false);
        TextView drugNameText = itemView.findViewById(R.id.tv_drug_name);
        // If the layout lacks the text view, this fails at once with the resource name of the
        // missing id.
        if (drugNameText == null) {
            String resourceName = itemView.getResources().getResourceName(R.id.tv_drug_name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout layout = (LinearLayout) itemView;
        drugNameText.setText(filteredItems.get(position));
        return layout;
    }

    public DrugFilterAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public class DrugFilter extends Filter {

        public final Object lock = new Object();

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // When allItems is null, it is rebuilt as a copy of filteredItems before any matching.
            if (allItems == null) {
                synchronized (lock) {
                    allItems = new ArrayList<String>(filteredItems);
                }
            }

            // Null or empty input publishes the full list object itself, not a copy.
            if (constraint == null || constraint.length() == 0) {
                synchronized (lock) {
                    results.values = allItems;
                    results.count = allItems.size();
                }
            } else {
                // Both sides are lowercased and only prefixes count, so typing "par" matches
                // "Paracetamol" but not "Co-par".
                final String lowerCaseConstraint = constraint.toString().toLowerCase();

                final ArrayList<String> matches = new ArrayList<>();
                for (String item : allItems) {
                    if (item.toLowerCase().startsWith(lowerCaseConstraint)) {
                        matches.add(item);
                    }
                }
                results.values = matches;
                results.count = matches.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            if(results.values != null) {
                filteredItems = (ArrayList<String>) results.values;
            }
            else {
                filteredItems = null;
            }
            // When there are zero matches, the list is invalidated instead of just being notified
            // of a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}

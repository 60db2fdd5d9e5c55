/*
 * Shows countries as rows with a label and a check box, and reports each check change through the
 * listener instead of editing any list itself. A row counts as checked when a country with an
 * equal id is in selectedCountries, so that list, kept by the caller, sets the state each time a
 * row is bound. Tapping anywhere on a row flips its box, which reaches the listener by the same
 * path as tapping the box.
 */
package app.auth.country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.ItemCallback;
import app.ui.binding.ConstraintCheckBinding;
import app.model.Country;

import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Country> countries;
    public final List<Country> selectedCountries;
    /**
     * This is null until assigned. It must be set before any row's check state changes, or
     * onCheckChanged throws NullPointerException.
     */
    public ItemCallback<Country> listener;

    public CountryListAdapter(List<Country> countries, List<Country> selectedCountries) {
        this.countries = countries;
        this.selectedCountries = selectedCountries;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_item, parent, false);
        // This starts as the check box id and switches to the value id only when the box is found
        // but the text is not, so the exception names the first missing view.
        int missingId = androidx.appcompat.R.id.checkbox;
        CheckBox checkBox = (CheckBox) itemView.findViewById(androidx.appcompat.R.id.checkbox);
        if (checkBox != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) itemView;
            TextView valueText = (TextView) itemView.findViewById(R.id.value);
            if (valueText != null) {
                ConstraintCheckBinding viewBinding = new ConstraintCheckBinding(rootLayout, checkBox, rootLayout, valueText);

                return new CountryViewHolder(viewBinding);
            }
            missingId = R.id.value;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CountryViewHolder holder = (CountryViewHolder) viewHolder;
        final Country country = countries.get(position);
        holder.binding.labelText.setText(country.getEnName());

        // The old listener is removed first because holders are recycled. Without this, setChecked
        // below would fire the previous row's listener and report a change for a country the user
        // never touched.
        holder.binding.checkBox.setOnCheckedChangeListener(null);

        boolean isSelected = false;
        // This is a linear scan comparing ids with equals, so a different Country object with the
        // same id still counts as selected.
        for (Country selected : selectedCountries) {
            if (selected.getId().equals(country.getId())) {
                isSelected = true;
                break;
            }
        }

        holder.binding.checkBox.setChecked(isSelected);

        holder.binding.contentLayout.setOnClickListener(view -> {
            holder.onItemClick(view);
        });

        holder.binding.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            holder.onCheckChanged(country, compoundButton, isChecked);
        });
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintCheckBinding binding;

        public CountryViewHolder(ConstraintCheckBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public void onItemClick(View v) {
            binding.checkBox.setChecked(!binding.checkBox.isChecked());
        }

        public void onCheckChanged(Country item, CompoundButton button, boolean isChecked) {
            // 1 = checked, 2 = unchecked
            int action = isChecked ? 1 : 2;
            listener.onResult(item, action);
        }
    }
}

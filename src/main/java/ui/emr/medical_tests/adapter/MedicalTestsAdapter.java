/*
 * Shows lab tests in a RecyclerView, with lab name, center name, results, a formatted date and an
 * attachment button per row. onBindViewHolder trims texts or shows the unspecified string,
 * reformats the date, and shows the button only for items with a result path. A click goes through
 * the view holder to the clickListener given at construction. onCreateViewHolder checks five views
 * before building the binding.
 */
package ui.emr.medical_tests.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import common.util.CommonUtils;

import app.base.ItemCallback;
import app.ui.binding.LinearButtonTextsBinding;
import app.response.EntryListResponse;
import app.model.LabTest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MedicalTestsAdapter extends RecyclerView.Adapter<MedicalTestsAdapter.MedicalTestViewHolder> {
    public EntryListResponse response = new EntryListResponse();

    /**
     * Receives the clicked LabTest, always with 1 as the second argument. The adapter calls it
     * only from onAttachmentClick.
     */
    public final ItemCallback<LabTest> clickListener;



    /**
     * Inner rather than static, so onAttachmentClick can reach the adapter's clickListener.
     */
    public class MedicalTestViewHolder extends RecyclerView.ViewHolder {
        public final LinearButtonTextsBinding binding;

        public MedicalTestViewHolder(LinearButtonTextsBinding binding) {
            super(binding.root);
            this.binding = binding;
        }


        /**
         * v is unused, so the click is reported by item alone.
         */
        public void onAttachmentClick(LabTest labTest, View v) {
            clickListener.onResult(labTest, 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MedicalTestViewHolder holder, int position) {

        LabTest item = response.getData().get(position);
        holder.binding.labNameText.setText(item.getLabName()==null? CommonUtils.getString(R.string.unspecified) : item.getLabName().trim());
        holder.binding.centerNameText.setText(item.getCenterName() == null ? CommonUtils.getString(R.string.unspecified) : item.getCenterName().trim());
        holder.binding.analysisResultsText.setText(item.getTestResults() == null ? CommonUtils.getString(R.string.unspecified) : item.getTestResults().trim());
        if (item.getTestDate() != null) {
            try {
                // Parses text shaped like yyyy-MM-ddTHH:mm:ss in the default locale and time zone.
                // parse(String) may stop before the end of the text, so trailing text such as
                // fractional seconds is ignored.
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                // Outputs the full weekday, abbreviated month, unpadded day and year, with names
                // in the device's default locale.
                holder.binding.dateText.setText(new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.getDefault()).format(dateFormat.parse(item.getTestDate())));

            } catch (ParseException e) {
                // A date that does not match, such as one with no time part, logs the stack trace
                // and shows the unspecified text instead of failing the bind.
                e.printStackTrace();
                holder.binding.dateText.setText(CommonUtils.getString(R.string.unspecified));
            }
        } else {
            holder.binding.dateText.setText(CommonUtils.getString(R.string.unspecified));
        }
        // Rows are recycled, so visibility is set in both branches. A hidden button may keep an
        // earlier item's listener, but a GONE view receives no taps.
        if (item.getTestResultPath() != null) {
            holder.binding.button.setOnClickListener(v -> holder.onAttachmentClick(item, v));
            holder.binding.button.setVisibility(View.VISIBLE);
        } else
            holder.binding.button.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public MedicalTestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.medical_test_item, parent, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.BT_analysis_results_attachment;
        // Views are checked in the order button, analysis results, center name, date, lab name.
        // missingId moves ahead before each lookup, so the exception names the first view absent.
        AppCompatButton button = view.findViewById(R.id.BT_analysis_results_attachment);
        if (button != null) {
            missingId = R.id.TV_analysis_results;
            TextView firstText = view.findViewById(R.id.TV_analysis_results);
            if (firstText != null) {
                missingId = R.id.TV_center_name;
                TextView secondText = view.findViewById(R.id.TV_center_name);
                if (secondText != null) {
                    missingId = R.id.TV_date;
                    TextView thirdText = view.findViewById(R.id.TV_date);
                    if (thirdText != null) {
                        missingId = R.id.TV_lab_name;
                        TextView fourthText = view.findViewById(R.id.TV_lab_name);
                        if (fourthText != null) {
                            // The layout's root view must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new MedicalTestViewHolder(new LinearButtonTextsBinding(
                                    (LinearLayout) view, button, firstText, secondText, thirdText, fourthText));
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * clickListener is stored as given and called on every attachment click, so the caller must
     * supply a usable callback.
     */
    public MedicalTestsAdapter(ItemCallback<LabTest> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return response.getData().size();
    }


}

package surgeries.item.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import common.util.CommonUtils;

import app.ui.binding.SummaryRowsBinding;
import app.model.SurgeryRecord;
import app.response.SurgeryListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One row per SurgeryRecord in surgeries.getData(). Null fields show the "unspecified" string.
 */
public class SurgeryAdapter extends RecyclerView.Adapter {

    /**
     * The field is public and starts as a new response. Both getItemCount and binding read
     * getData() from it.
     */
    public SurgeryListResponse surgeries = new SurgeryListResponse();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SurgeryViewHolder surgeryViewHolder =
                (SurgeryViewHolder) holder;
        SurgeryRecord surgery = surgeries.getData().get(position);
        // The label numbers follow lookup order, not screen meaning. labelFive is the name,
        // labelFour the body part, labelThree the center and labelTwo the surgeon.
        surgeryViewHolder.binding.labelFive.setText(surgery.getSurgeryName() == null ?
                CommonUtils.getString(R.string.unspecified) : surgery.getSurgeryName().trim());
        surgeryViewHolder.binding.labelFour.setText(surgery.getBodyPart() == null ?
                CommonUtils.getString(R.string.unspecified) : surgery.getBodyPart().trim());
        surgeryViewHolder.binding.labelThree.setText(surgery.getMedicalCenter() == null ?
                CommonUtils.getString(R.string.unspecified) : surgery.getMedicalCenter().trim());
        surgeryViewHolder.binding.labelTwo.setText(surgery.getSurgicianName() == null ?
                CommonUtils.getString(R.string.unspecified) : surgery.getSurgicianName().trim());
        // labelOne holds the date. Input is read as yyyy-MM-dd'T'HH:mm:ss and shown as a full
        // weekday date, both in the device locale.
        if (surgery.getSurgeryDate() != null) {
            try {
                String dateStr = surgery.getSurgeryDate();
                SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                SimpleDateFormat patternFormat = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.getDefault());
                Date parsedDate = serverFormat.parse(dateStr);
                surgeryViewHolder.binding.labelOne.setText(patternFormat.format(parsedDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            surgeryViewHolder.binding.labelOne.setText(CommonUtils.getString(R.string.unspecified));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.surgery_item, parent, false);
        // Look up each required child view; the first missing one is reported by its resource name
        int missingId = R.id.TV_date;
        // The labels are numbered in the order their IDs are looked up. TV_date becomes labelOne,
        // and so on through TV_surgery_name as labelFive.
        TextView labelOne = view.findViewById(R.id.TV_date);
        if (labelOne != null) {
            missingId = R.id.TV_doctor_name;
            TextView labelTwo = view.findViewById(R.id.TV_doctor_name);
            if (labelTwo != null) {
                missingId = R.id.TV_medical_center;
                TextView labelThree = view.findViewById(R.id.TV_medical_center);
                if (labelThree != null) {
                    missingId = R.id.TV_part_body;
                    TextView labelFour = view.findViewById(R.id.TV_part_body);
                    if (labelFour != null) {
                        missingId = R.id.TV_surgery_name;
                        TextView labelFive = view.findViewById(R.id.TV_surgery_name);
                        if (labelFive != null) {
                            // The layout's root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout root = (LinearLayout) view;
                            SummaryRowsBinding binding = new SummaryRowsBinding(root, labelOne, labelTwo,
                                    labelThree, labelFour, labelFive);
                            return new SurgeryViewHolder(binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }


    @Override
    public int getItemCount() {
        return surgeries.getData().size();
    }

    public static class SurgeryViewHolder extends RecyclerView.ViewHolder {
        public final SummaryRowsBinding binding;

        public SurgeryViewHolder(SummaryRowsBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}

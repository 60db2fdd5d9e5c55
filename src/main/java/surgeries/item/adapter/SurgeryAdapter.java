/*
 * Renders a SurgeryListResponse's SurgeryRecord entries as rows in a RecyclerView.
 * onCreateViewHolder inflates the row layout, looks up five text views and bundles them into a
 * SummaryRowsBinding held by SurgeryViewHolder. onBindViewHolder writes each record's name, body
 * part, medical center and surgeon name, trimmed or replaced by the localized 'unspecified' string
 * when null, then reformats the surgery timestamp. The public surgeries field is read at each bind
 * and count.
 */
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

public class SurgeryAdapter extends RecyclerView.Adapter {

    /**
     * Initialized to a new response rather than null; other code can replace it, and the next
     * count or bind reads the replacement.
     */
    public SurgeryListResponse surgeries = new SurgeryListResponse();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SurgeryViewHolder surgeryViewHolder =
                (SurgeryViewHolder) holder;
        // Indexes the current response's data list, the same list whose size getItemCount returns.
        SurgeryRecord surgery = surgeries.getData().get(position);
        surgeryViewHolder.binding.surgeryNameText.setText(surgery.getSurgeryName() == null ?
                CommonUtils.getString(R.string.unspecified) : surgery.getSurgeryName().trim());
        surgeryViewHolder.binding.bodyPartText.setText(surgery.getBodyPart() == null ?
                CommonUtils.getString(R.string.unspecified) : surgery.getBodyPart().trim());
        surgeryViewHolder.binding.medicalCenterText.setText(surgery.getMedicalCenter() == null ?
                CommonUtils.getString(R.string.unspecified) : surgery.getMedicalCenter().trim());
        // The doctor name view is filled from getSurgicianName.
        surgeryViewHolder.binding.doctorNameText.setText(surgery.getSurgicianName() == null ?
                CommonUtils.getString(R.string.unspecified) : surgery.getSurgicianName().trim());
        // The date is read as yyyy-MM-dd'T'HH:mm:ss and shown as a full weekday date, both in the
        // device locale.
        if (surgery.getSurgeryDate() != null) {
            try {
                String dateStr = surgery.getSurgeryDate();
                // Parsing and formatting use the device locale and default time zone.
                // parse(String) may stop after the seconds field, so trailing text such as
                // fractional seconds does not cause a ParseException.
                SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                SimpleDateFormat patternFormat = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.getDefault());
                Date parsedDate = serverFormat.parse(dateStr);
                surgeryViewHolder.binding.dateText.setText(patternFormat.format(parsedDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // A null date gets the localized 'unspecified' string, matching the other fields.
            surgeryViewHolder.binding.dateText.setText(CommonUtils.getString(R.string.unspecified));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.surgery_item, parent, false);
        // Look up each required child view; the first missing one is reported by its resource name
        int missingId = R.id.TV_date;
        TextView dateText = view.findViewById(R.id.TV_date);
        if (dateText != null) {
            // missingId is set before each lookup, so it holds the id of whichever lookup first
            // returns null when the code falls through to the throw.
            missingId = R.id.TV_doctor_name;
            TextView doctorNameText = view.findViewById(R.id.TV_doctor_name);
            if (doctorNameText != null) {
                missingId = R.id.TV_medical_center;
                TextView medicalCenterText = view.findViewById(R.id.TV_medical_center);
                if (medicalCenterText != null) {
                    missingId = R.id.TV_part_body;
                    TextView bodyPartText = view.findViewById(R.id.TV_part_body);
                    if (bodyPartText != null) {
                        missingId = R.id.TV_surgery_name;
                        TextView surgeryNameText = view.findViewById(R.id.TV_surgery_name);
                        if (surgeryNameText != null) {
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout root = (LinearLayout) view;
                            SummaryRowsBinding binding = new SummaryRowsBinding(root, dateText,
                                    doctorNameText, medicalCenterText, bodyPartText, surgeryNameText);
                            return new SurgeryViewHolder(binding);
                        }
                    }
                }
            }
        }
        // The full resource name of the first missing view goes into the NullPointerException
        // message.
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
            // The holder's item view is the binding's rootView, so the whole inflated row is what
            // RecyclerView reuses.
            super(binding.rootView);
            this.binding = binding;
        }
    }
}

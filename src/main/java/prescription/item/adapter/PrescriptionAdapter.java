/*
 * Renders the MedicationOrder entries of a PrescriptionListResponse as rows in a RecyclerView.
 * onCreateViewHolder inflates the row layout and looks up ten text views in a fixed order,
 * bundling them into a PrescriptionItemBinding held by PrescriptionViewHolder. onBindViewHolder
 * fills each view from the order at that position, putting the localized 'unspecified' string in
 * place of any null field, and reformats the server creation timestamp into a readable date. Both
 * binding and getItemCount read the public prescriptions field at call time, so whatever response
 * it holds then decides the rows.
 */
package prescription.item.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import common.util.CommonUtils;

import app.ui.binding.PrescriptionItemBinding;
import app.model.MedicationOrder;
import app.response.PrescriptionListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PrescriptionAdapter extends RecyclerView.Adapter {
    /**
     * Starts as a newly constructed response rather than null; since it is public, other code can
     * swap in a loaded response, and getItemCount and onBindViewHolder read whichever one is
     * current.
     */
    public PrescriptionListResponse prescriptions = new PrescriptionListResponse();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.medication_prescription_item, parent, false);
        // Look up each required child view; the first missing one is reported by its resource name
        int missingId = R.id.TV_date;
        TextView date = view.findViewById(R.id.TV_date);
        if (date != null) {
            // missingId is updated just before each lookup, so at the throw below it always names
            // the view whose lookup returned null.
            missingId = R.id.TV_doctor_name;
            TextView doctorName = view.findViewById(R.id.TV_doctor_name);
            if (doctorName != null) {
                missingId = R.id.TV_dose;
                TextView dose = view.findViewById(R.id.TV_dose);
                if (dose != null) {
                    missingId = R.id.TV_dose_date;
                    TextView doseDate = view.findViewById(R.id.TV_dose_date);
                    if (doseDate != null) {
                        missingId = R.id.TV_medicament_name;
                        TextView medicamentName = view.findViewById(R.id.TV_medicament_name);
                        if (medicamentName != null) {
                            missingId = R.id.TV_period;
                            TextView period = view.findViewById(R.id.TV_period);
                            if (period != null) {
                                missingId = R.id.TV_period_type;
                                TextView periodType = view.findViewById(R.id.TV_period_type);
                                if (periodType != null) {
                                    missingId = R.id.TV_quantity;
                                    TextView quantity = view.findViewById(R.id.TV_quantity);
                                    if (quantity != null) {
                                        missingId = R.id.TV_type_medicine;
                                        TextView typeMedicine = view.findViewById(R.id.TV_type_medicine);
                                        if (typeMedicine != null) {
                                            missingId = R.id.TV_units;
                                            TextView units = view.findViewById(R.id.TV_units);
                                            if (units != null) {
                                                // The cast assumes the layout root is a
                                                // LinearLayout; any other root throws
                                                // ClassCastException.
                                                LinearLayout root = (LinearLayout) view;
                                                PrescriptionItemBinding binding = new PrescriptionItemBinding(root,
                                                        date, doctorName, dose, doseDate, medicamentName, period,
                                                        periodType, quantity, typeMedicine, units);
                                                return new PrescriptionViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/name form, so the message identifies the
        // exact id; the exception propagates and no holder is created.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PrescriptionViewHolder prescriptionViewHolder =
                (PrescriptionViewHolder) holder;
        // position comes from RecyclerView and stays below getItemCount, which reads the same
        // getData() list.
        MedicationOrder prescription = prescriptions.getData().get(position);
        // Product name, units and doctor name are trimmed before display; type, period type and
        // drug time are shown untrimmed.
        prescriptionViewHolder.binding.medicamentName.setText(prescription.getProductName() == null ?
                CommonUtils.getString(R.string.unspecified) : prescription.getProductName().trim());
        prescriptionViewHolder.binding.typeMedicine.setText(prescription.getProductType() == null ?
                CommonUtils.getString(R.string.unspecified) : prescription.getProductType());
        // The quantity view shows getTimesNumber and the dose view below shows getRepeatingNumber;
        // these pairings are set here and do not follow the view names.
        prescriptionViewHolder.binding.quantity.setText(prescription.getTimesNumber() == null ?
                CommonUtils.getString(R.string.unspecified) : prescription.getTimesNumber().toString());
        prescriptionViewHolder.binding.dose.setText(prescription.getRepeatingNumber() == null ?
                CommonUtils.getString(R.string.unspecified) : prescription.getRepeatingNumber());
        prescriptionViewHolder.binding.period.setText(prescription.getPeriod() == null ?
                CommonUtils.getString(R.string.unspecified) : prescription.getPeriod().toString());
        prescriptionViewHolder.binding.periodType.setText(prescription.getPeriodType() == null ?
                CommonUtils.getString(R.string.unspecified) : prescription.getPeriodType());
        // doseDate shows getDrugTime exactly as given, with no date parsing.
        prescriptionViewHolder.binding.doseDate.setText(prescription.getDrugTime() == null ?
                CommonUtils.getString(R.string.unspecified) : prescription.getDrugTime());
        prescriptionViewHolder.binding.units.setText(prescription.getUnits() == null ?
                CommonUtils.getString(R.string.unspecified) : prescription.getUnits().toString().trim());
        prescriptionViewHolder.binding.doctorName.setText(prescription.getDoctorModel().getFullName() == null ?
                CommonUtils.getString(R.string.unspecified) : prescription.getDoctorModel().getFullName().trim());
        // The date stays null when it is missing or parsing fails, so the row then shows
        // "unspecified".
        String date = null;
        try {
            String dateStr = prescription.getCreationDate();
            // Both formats use the device locale and time zone, so weekday and month names follow
            // the device language and the timestamp is read as local time. parse(String) reads
            // from the start and may ignore trailing text, so a value with fractional seconds or
            // an offset after the seconds field still parses up to the seconds.
            SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            // Output is the full weekday name, abbreviated month, unpadded day and four-digit
            // year, separated as in the pattern.
            SimpleDateFormat patternFormat = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.getDefault());
            if (dateStr != null) {
                Date parsedDate = serverFormat.parse(dateStr);
                date = patternFormat.format(parsedDate);
            }
        } catch (ParseException e) {
            // The stack trace is printed and binding continues with the fallback text.
            e.printStackTrace();
        }
        prescriptionViewHolder.binding.date.setText(date == null ? CommonUtils.getString(R.string.unspecified) : date);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the data list in the current response.
        return prescriptions.getData().size();
    }

    public static class PrescriptionViewHolder extends RecyclerView.ViewHolder {

        public final PrescriptionItemBinding binding;

        public PrescriptionViewHolder(@NonNull PrescriptionItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}

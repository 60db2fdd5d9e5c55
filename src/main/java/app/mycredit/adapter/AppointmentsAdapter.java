/*
 * Binds a list of appointments to RecyclerView rows inflated from my_credit_item.
 * onCreateViewHolder inflates a row and gathers its four text views into a CreditItemBinding held
 * by AppointmentViewHolder. onBindViewHolder then fills those views from the appointment at the
 * given position. Slot times are reparsed from a date-time-with-seconds pattern into a short
 * month, day and 12-hour display pattern. The patient's payment is shown with two decimals and the
 * EGP string, or as the free label when it formats as zero.
 */
package app.mycredit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import common.util.CommonUtils;

import app.model.Appointment;
import app.ui.binding.CreditItemBinding;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each row shows one appointment through CreditItemBinding. The row count always equals the size
 * of appointments.
 */
public class AppointmentsAdapter extends RecyclerView.Adapter {
	/**
	 * Backing list read by index in getItemCount and onBindViewHolder, so callers that change it
	 * need to notify the adapter afterwards, as RecyclerView requires.
	 */
	public List<Appointment> appointments = new ArrayList();

	/**
	 * Keeps the row's binding so each bind reaches the text views without looking them up again.
	 */
	public static class AppointmentViewHolder extends RecyclerView.ViewHolder {
		public final CreditItemBinding binding;

		public AppointmentViewHolder(CreditItemBinding drugDetailsBinding) {
			super(drugDetailsBinding.rootView);
			this.binding = drugDetailsBinding;
		}
	}

	// Reparses a date string written in one pattern and formats it with another.
	public static String formatDate(String inputPattern, String outputPattern, String inputDate) throws ParseException {
		// Both formats use the device's default locale, so month names and AM/PM text follow it. A
		// string that does not match inputPattern makes parse throw ParseException.
		return new SimpleDateFormat(outputPattern, Locale.getDefault()).format(new SimpleDateFormat(inputPattern, Locale.getDefault()).parse(inputDate));
	}

	public int getItemCount() {
		return this.appointments.size();
	}

	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		AppointmentViewHolder appointmentViewHolder = (AppointmentViewHolder) viewHolder;
		Appointment appointment = this.appointments.get(position);
		String outputPattern = "MMM d, h:mm a";
		// If fromTime fails to parse, the exception skips the toTime line too, and both views keep
		// whatever text the recycled row last held.
		try {
			appointmentViewHolder.binding.fromTimeText.setText(formatDate("yyyy-MM-dd'T'HH:mm:ss", outputPattern, appointment.getAppointmentSlotModel().getFromTime()));
			appointmentViewHolder.binding.toTimeText.setText(formatDate("yyyy-MM-dd'T'HH:mm:ss", outputPattern, appointment.getAppointmentSlotModel().getToTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The patient name and fee are set even when time parsing failed above.
		appointmentViewHolder.binding.patientNameText.setText(appointment.getPatientModel().getFullName());
		StringBuilder sb = new StringBuilder();
		// The default-locale %.2f rounds half up, so a fee of 0.004 gives "0.00" and shows the
		// free label, while 0.005 gives "0.01". A tiny negative such as -0.001 gives "-0.00",
		// which does not match the zero text and is shown as "-0.00 EGP".
		sb.append(String.format("%.2f", new Object[]{appointment.getPatientPays()}));
		sb.append(" ");
		sb.append(CommonUtils.getString(R.string.egp));
		String feeText = sb.toString();
		// Only text equal to a zero fee built the same way (for example "0.00 EGP") shows the free
		// label. Any other text is shown as built.
		if (feeText.equals(String.format("%.2f", new Object[]{0.0d}) + " " + CommonUtils.getString(R.string.egp))) {
			appointmentViewHolder.binding.feesText.setText(R.string.free);
		} else {
			DecimalFormat decimalFormat = new DecimalFormat("#.##");
			StringBuilder feeLine = new StringBuilder("double : ");
			feeLine.append(decimalFormat.format(appointment.getPatientPays()));
			System.out.println(feeLine.toString());
			StringBuilder sampleLine = new StringBuilder("double : ");
			sampleLine.append(String.format("%.2f", new Object[]{Double.valueOf(1.0d)}));
			System.out.println(sampleLine.toString());
			// A non-zero fee such as 150.5 is shown as "150.50 EGP". The two printed lines above
			// do not change the view.
			appointmentViewHolder.binding.feesText.setText(feeText);
		}
	}

	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches rows itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_credit_item, parent, false);
		// missingId always holds the id of the view being looked up, so the exception names the first
		// view missing from my_credit_item.
		int missingId = R.id.TV_fees;
		TextView feesText = view.findViewById(R.id.TV_fees);
		if (feesText != null) {
			missingId = R.id.TV_FromTime;
			TextView fromTimeText = view.findViewById(R.id.TV_FromTime);
			if (fromTimeText != null) {
				missingId = R.id.TV_patient_name;
				TextView patientNameText = view.findViewById(R.id.TV_patient_name);
				if (patientNameText != null) {
					missingId = R.id.TV_ToTime;
					TextView toTimeText = view.findViewById(R.id.TV_ToTime);
					if (toTimeText != null) {
						// The root must be a LinearLayout, or this cast throws ClassCastException.
						return new AppointmentViewHolder(new CreditItemBinding((LinearLayout) view, feesText, fromTimeText, patientNameText, toTimeText));
					}
				}
			}
		}
		// getResourceName gives the full package:type/name of the id, which identifies the missing
		// view.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}
}

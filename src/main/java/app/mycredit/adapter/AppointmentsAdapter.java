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
import app.ui.binding.DrugDetailsBinding;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each row shows one appointment through DrugDetailsBinding. The row count always equals the size
 * of appointments.
 */
public class AppointmentsAdapter extends RecyclerView.Adapter {
	public List<Appointment> appointments = new ArrayList();

	public static class AppointmentViewHolder extends RecyclerView.ViewHolder {
		public final DrugDetailsBinding binding;

		public AppointmentViewHolder(DrugDetailsBinding drugDetailsBinding) {
			super(drugDetailsBinding.rootView);
			this.binding = drugDetailsBinding;
		}
	}

	// Reparses a date string written in one pattern and formats it with another.
	public static String formatDate(String str, String str2, String str3) throws ParseException {
		// Both formats use the default locale. For example, 2021-03-05T14:30:00 becomes "Mar 5,
		// 2:30 PM" on an English device.
		return new SimpleDateFormat(str2, Locale.getDefault()).format(new SimpleDateFormat(str, Locale.getDefault()).parse(str3));
	}

	public int getItemCount() {
		return this.appointments.size();
	}

	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
		AppointmentViewHolder appointmentViewHolder = (AppointmentViewHolder) viewHolder;
		Appointment appointment = this.appointments.get(i);
		String str = "MMM d, h:mm a";
		// If the start time fails to parse, the end time is skipped too, and only the stack trace
		// is printed. The patient name and fee still bind.
		try {
			appointmentViewHolder.binding.genericTv.setText(formatDate("yyyy-MM-dd'T'HH:mm:ss", str, appointment.getAppointmentSlotModel().getFromTime()));
			appointmentViewHolder.binding.tradeTv.setText(formatDate("yyyy-MM-dd'T'HH:mm:ss", str, appointment.getAppointmentSlotModel().getToTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		appointmentViewHolder.binding.priceTv.setText(appointment.getPatientModel().getFullName());
		StringBuilder sb = new StringBuilder();
		// The fee gets two decimals and the egp string is appended. For example, 12.5 becomes
		// "12.50 EGP" when egp reads EGP.
		sb.append(String.format("%.2f", new Object[]{appointment.getPatientPays()}));
		sb.append(" ");
		sb.append(CommonUtils.getString(R.string.egp));
		String sb2 = sb.toString();
		// Only text equal to a zero fee built the same way (for example "0.00 EGP") shows the free
		// label. Any other text is shown as built.
		if (sb2.equals(String.format("%.2f", new Object[]{0.0d}) + " " + CommonUtils.getString(R.string.egp))) {
			appointmentViewHolder.binding.companyTv.setText(R.string.free);
		} else {
			DecimalFormat decimalFormat = new DecimalFormat("#.##");
			StringBuilder line = new StringBuilder("double : ");
			line.append(decimalFormat.format(appointment.getPatientPays()));
			System.out.println(line.toString());
			StringBuilder line2 = new StringBuilder("double : ");
			line2.append(String.format("%.2f", new Object[]{Double.valueOf(1.0d)}));
			System.out.println(line2.toString());
			appointmentViewHolder.binding.companyTv.setText(sb2);
		}
	}

	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_credit_item, viewGroup, false);
		// i2 always holds the id of the view being looked up, so the exception names the first
		// view missing from my_credit_item.
		int i2 = R.id.TV_fees;
		TextView textView = inflate.findViewById(R.id.TV_fees);
		if (textView != null) {
			i2 = R.id.TV_FromTime;
			TextView textView2 = inflate.findViewById(R.id.TV_FromTime);
			if (textView2 != null) {
				i2 = R.id.TV_patient_name;
				TextView textView3 = inflate.findViewById(R.id.TV_patient_name);
				if (textView3 != null) {
					i2 = R.id.TV_ToTime;
					TextView textView4 = inflate.findViewById(R.id.TV_ToTime);
					if (textView4 != null) {
						AppointmentViewHolder appointmentViewHolder = new AppointmentViewHolder(new DrugDetailsBinding((LinearLayout) inflate, textView, textView2, textView3, textView4));
						return appointmentViewHolder;
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
	}
}

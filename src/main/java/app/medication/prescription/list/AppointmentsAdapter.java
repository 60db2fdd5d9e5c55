/*
 * Lists past appointments as rows of date, doctor name and specialty. onCreateViewHolder inflates
 * a row and wraps its views in an InfoBinding, onBindViewHolder fills them from the items list and
 * sets a click listener, and the inner holder forwards taps to the ItemCallback given to the
 * constructor. The adapter has no method that fills items or signals changes, so whoever fills the
 * list must also notify.
 */
package app.medication.prescription.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import common.util.CommonUtils;

import app.base.ItemCallback;
import app.ui.binding.InfoBinding;
import app.model.Appointment;

import java.util.ArrayList;
import java.util.List;

public class AppointmentsAdapter extends RecyclerView.Adapter {
    /**
     * Final and filled in place from outside; getItemCount and onBindViewHolder read it directly.
     */
    public final List<Appointment> items = new ArrayList<>();
    public final ItemCallback<Appointment> listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.prescription_category_item, parent, false);
        // Resolve every required view; report the first one that is missing
        int missingId = R.id.TV_date;
        TextView dateText = root.findViewById(R.id.TV_date);
        if (dateText != null) {
            // missingId always names the lookup about to run, so with TV_date present and
            // TV_doc_name missing, the exception reports TV_doc_name.
            missingId = R.id.TV_doc_name;
            TextView doctorNameText = root.findViewById(R.id.TV_doc_name);
            if (doctorNameText != null) {
                missingId = R.id.TV_speciality;
                TextView specialityText = root.findViewById(R.id.TV_speciality);
                if (specialityText != null) {
                    // The row layout's top element must be a LinearLayout or this cast throws.
                    LinearLayout rootLayout = (LinearLayout) root;
                    InfoBinding binding = new InfoBinding(rootLayout, dateText, doctorNameText, specialityText);
                    return new AppointmentViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public AppointmentsAdapter(ItemCallback<Appointment> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppointmentViewHolder viewHolder = (AppointmentViewHolder) holder;
        // position comes from RecyclerView and must be below items.size().
        Appointment appointment = items.get(position);
        // The doctor name is written only when a doctor model exists, and cleared otherwise.
        if (appointment.getDoctorModel() != null)
            viewHolder.binding.doctorNameText.setText(appointment.getDoctorModel().getArFullName());
        else
            viewHolder.binding.doctorNameText.setText("");
        viewHolder.binding.dateText.setText(CommonUtils.formatServerDay(appointment.getAppointmentEndTime()));
        // Needs both doctor and specialty. Title and specialty name are joined by one space, e.g.
        // "Dr. Cardiology". Without them the text is cleared.
        if (appointment.getDoctorModel() != null && appointment.getDoctorModel().getSpecialty() != null)
            viewHolder.binding.specialtyText.setText(appointment.getDoctorModel().getArTitle() + " " + appointment.getDoctorModel().getSpecialty().getArSpecialtyName());
        else
            viewHolder.binding.specialtyText.setText("");
        // Set on every bind so a recycled holder reports the appointment it now shows, not one it
        // showed before.
        viewHolder.itemView.setOnClickListener(v -> viewHolder.onItemClick(appointment, v));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static so onItemClick can reach the adapter's listener.
     */
    public class AppointmentViewHolder extends RecyclerView.ViewHolder {
        public final InfoBinding binding;

        public AppointmentViewHolder(InfoBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        /**
         * Called from the click listener set in onBindViewHolder; hands the appointment to the
         * adapter's listener with 1 as the second argument.
         */
        public void onItemClick(Appointment appointment, View view) {
            listener.onResult(appointment, 1);
        }
    }
}

/*
 * Renders each Appointment as a row showing its time range, patient name and subscription icon,
 * with three buttons whose taps reach the ItemCallback with an action code. onCreateViewHolder
 * inflates the row and gathers its views into a ButtonBarBinding, failing at once when any view is
 * absent. onBindViewHolder then sets texts, visibility, backgrounds and click listeners from the
 * appointment at that position. Whether the start time has passed and whether the video is open
 * decide how the cancel and chat buttons look.
 */
package app.appointments.today.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import common.util.CommonUtils;

import app.base.ItemCallback;
import app.model.Appointment;
import app.ui.binding.ButtonBarBinding;

import java.util.ArrayList;
import java.util.List;

public class AppointmentsAdapter extends RecyclerView.Adapter {
    /**
     * Public and replaceable. getItemCount and onBindViewHolder both read this list, so the row
     * count and each row's data come from whatever list is assigned here. It starts empty, which
     * gives zero rows.
     */
    public List<Appointment> appointments = new ArrayList();
    public final Context context;
    /**
     * Receives the tapped appointment together with its action code from the view holder's click
     * methods.
     */
    public final ItemCallback<Appointment> listener;

    /**
     * Holds one row's binding. As an inner class, its click methods reach the enclosing adapter's
     * listener.
     */
    public class AppointmentViewHolder extends RecyclerView.ViewHolder {
        public final ButtonBarBinding binding;

        public AppointmentViewHolder(ButtonBarBinding buttonBarBinding) {
            super(buttonBarBinding.rootView);
            this.binding = buttonBarBinding;
        }

        // Action codes passed to the listener: 1 = view EMR, 2 = start chat, 3 = cancel
        public void onEmrClick(Appointment appointment, View view) {
            AppointmentsAdapter.this.listener.onResult(appointment, 1);
        }

        public void onStartChatClick(Appointment appointment, View view) {
            AppointmentsAdapter.this.listener.onResult(appointment, 2);
        }

        public void onCancelClick(Appointment appointment, View view) {
            AppointmentsAdapter.this.listener.onResult(appointment, 3);
        }
    }

    public AppointmentsAdapter(Context context, ItemCallback<Appointment> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The inflated root is
        // cast to LinearLayout later, so the layout's root must be a LinearLayout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.today_appointment_item, parent, false);
        // Tracks the id being looked up so a missing view can be reported
        int missingId = R.id.BT_cancel;
        // Each lookup runs only if the previous one succeeded, so the first missing view stops the
        // chain.
        Button cancelButton = view.findViewById(R.id.BT_cancel);
        if (cancelButton != null) {
            missingId = R.id.BT_start_chat;
            Button startChatButton = view.findViewById(R.id.BT_start_chat);
            if (startChatButton != null) {
                missingId = R.id.BT_view_emr;
                Button viewEmrButton = view.findViewById(R.id.BT_view_emr);
                if (viewEmrButton != null) {
                    missingId = R.id.TV_FromTime;
                    TextView fromTimeText = view.findViewById(R.id.TV_FromTime);
                    if (fromTimeText != null) {
                        missingId = R.id.TV_patient_name;
                        TextView patientNameText = view.findViewById(R.id.TV_patient_name);
                        if (patientNameText != null) {
                            missingId = R.id.TV_ToTime;
                            TextView toTimeText = view.findViewById(R.id.TV_ToTime);
                            if (toTimeText != null) {
                                missingId = R.id.iv_subscription;
                                ImageView subscriptionImage = view.findViewById(R.id.iv_subscription);
                                if (subscriptionImage != null) {
                                    // Throws ClassCastException if the layout's root is some other
                                    // view type.
                                    LinearLayout layout = (LinearLayout) view;
                                    ButtonBarBinding buttonBarBinding = new ButtonBarBinding(layout, cancelButton, startChatButton, viewEmrButton, fromTimeText, patientNameText, toTimeText, subscriptionImage);
                                    return new AppointmentViewHolder(buttonBarBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if BT_cancel is found but BT_start_chat is not, missingId still holds
        // BT_start_chat when the chain exits, and the message names that resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // A broken layout therefore fails when the row is created rather than later during
        // binding.
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder creating only AppointmentViewHolder instances.
        final AppointmentViewHolder appointmentViewHolder = (AppointmentViewHolder) viewHolder;
        // position runs from 0 to getItemCount() minus 1 and indexes the current appointments
        // list.
        final Appointment appointment = this.appointments.get(position);
        if (appointmentViewHolder == null) {
            throw null;
        }
        // Setting the EMR button on every bind keeps a recycled row from showing the previous
        // appointment's state.
        if (appointment.isEmrAvailable()) {
            appointmentViewHolder.binding.viewEmrButton.setVisibility(View.VISIBLE);
        } else {
            appointmentViewHolder.binding.viewEmrButton.setVisibility(View.GONE);
        }
        // Both times are parsed with the yyyy-MM-dd'T'HH:mm:ss pattern and shown as abbreviated
        // month, day and 12-hour time, so a 14:30 from time shows as 2:30 PM after the month and
        // day.
        appointmentViewHolder.binding.fromTimeText.setText(CommonUtils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "MMM d, h:mm a", appointment.getAppointmentSlotModel().getFromTime()));
        appointmentViewHolder.binding.toTimeText.setText(CommonUtils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "MMM d, h:mm a", appointment.getAppointmentSlotModel().getToTime()));
        // Requires non-null patient and slot models, since both are dereferenced here without
        // checks.
        appointmentViewHolder.binding.patientNameText.setText(appointment.getPatientModel().getFullName());
        // Listeners are replaced on every bind and capture this bind's appointment. A recycled row
        // therefore reports the appointment it now shows, not an earlier one.
        appointmentViewHolder.binding.viewEmrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                appointmentViewHolder.onEmrClick(appointment, view);
            }
        });
        // Type id 3 shows the icon and any other id hides it. A null type id throws on intValue().
        if (appointment.getAppointmentTypeId().intValue() == 3) {
            appointmentViewHolder.binding.iconImage.setVisibility(View.VISIBLE);
        } else {
            appointmentViewHolder.binding.iconImage.setVisibility(View.GONE);
        }
        // startTimeReached is computed from the from time and drives both the cancel button and
        // the chat background below.
        boolean startTimeReached = CommonUtils.isStartTimeReached(appointment.getAppointmentSlotModel().getFromTime(), "yyyy-MM-dd'T'HH:mm:ss");
        appointmentViewHolder.binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                appointmentViewHolder.onCancelClick(appointment, view);
            }
        });
        // Cancel is hidden only when startTimeReached holds and the video is open; set on every
        // bind, as the EMR button is.
        if (startTimeReached && appointment.isVideoOpend()) {
            appointmentViewHolder.binding.cancelButton.setVisibility(View.GONE);
        } else {
            appointmentViewHolder.binding.cancelButton.setVisibility(View.VISIBLE);
        }
        // This check uses "or" where the cancel check uses "and". With the start time reached and
        // the video not open, cancel stays visible and chat gets the secondary background; with
        // both false, chat is dimmed. The chat button stays clickable either way, because its
        // listener is set regardless.
        if (startTimeReached || appointment.isVideoOpend()) {
            appointmentViewHolder.binding.startChatButton.setBackground(AppointmentsAdapter.this.context.getResources().getDrawable(R.drawable.ripple_button_secondary));
        } else {
            appointmentViewHolder.binding.startChatButton.setBackground(AppointmentsAdapter.this.context.getResources().getDrawable(R.drawable.ripple_button_dimmed));
        }
        appointmentViewHolder.binding.startChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                appointmentViewHolder.onStartChatClick(appointment, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the current list, so an empty list shows no rows.
        return this.appointments.size();
    }
}

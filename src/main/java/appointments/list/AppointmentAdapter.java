/*
 * Turns a list of appointments into RecyclerView rows, one row per list entry. onCreateViewHolder
 * inflates the row layout, checks that every child view it needs is present, and wraps them in a
 * ListItemBinding held by an AppointmentViewHolder. onBindViewHolder then fills that binding from
 * the appointment at the given position: it formats the slot times, colours the request status,
 * and shows or hides the chat and EMR buttons by state. Button clicks go through the holder to the
 * shared listener, carrying the bound appointment and an event code.
 */
package appointments.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.ItemCallback;
import app.ui.binding.ListItemBinding;
import app.model.Appointment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows Appointment rows. viewEmrButton reports event 1 and chatButton reports event 2 to
 * listener.
 */
public class AppointmentAdapter extends RecyclerView.Adapter {

    /**
     * The adapter only reads this list, by position and size; whoever replaces or changes it must
     * notify the adapter for rows to update.
     */
    public List<Appointment> appointments = new ArrayList<>();
    public final Context context;
    public final ItemCallback<Appointment> listener;

    public AppointmentAdapter(Context context, ItemCallback<Appointment> listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views to the parent itself; the
        // parent is passed only for layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_appointment_item, parent, false);
        // Look up each child view; the id of the first one missing is reported
        int missingId = R.id.BT_chat;
        Button chatButton = view.findViewById(R.id.BT_chat);
        if (chatButton != null) {
            missingId = R.id.BT_view_emr;
            Button viewEmrButton = view.findViewById(R.id.BT_view_emr);
            if (viewEmrButton != null) {
                missingId = R.id.TV_FromTime;
                TextView fromTimeText = view.findViewById(R.id.TV_FromTime);
                if (fromTimeText != null) {
                    missingId = R.id.TV_patient_name;
                    TextView patientNameText = view.findViewById(R.id.TV_patient_name);
                    if (patientNameText != null) {
                        missingId = R.id.TV_RequestStatus;
                        TextView requestStatusText = view.findViewById(R.id.TV_RequestStatus);
                        if (requestStatusText != null) {
                            missingId = R.id.TV_ToTime;
                            TextView toTimeText = view.findViewById(R.id.TV_ToTime);
                            if (toTimeText != null) {
                                // The layout's root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                LinearLayout root = (LinearLayout) view;
                                ListItemBinding binding = new ListItemBinding(root, chatButton, viewEmrButton, fromTimeText, patientNameText, requestStatusText, toTimeText);
                                return new AppointmentViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName gives the full package:type/entry
        // name of the id recorded last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns AppointmentViewHolder.
        AppointmentViewHolder viewHolder = (AppointmentViewHolder) holder;
        Appointment appointment = appointments.get(position);
        try {
            // Parses the slot time with the first pattern and rewrites it as abbreviated month,
            // day, and 12-hour time with an AM/PM marker. Both lines share one try, so a bad
            // from-time skips the to-time as well, and a reused row keeps the times it showed
            // before.
            viewHolder.binding.fromTimeText.setText(formatDate("yyyy-MM-dd'T'HH:mm:ss", "MMM d, h:mm a", appointment.getAppointmentSlotModel().getFromTime()));
            viewHolder.binding.toTimeText.setText(formatDate("yyyy-MM-dd'T'HH:mm:ss", "MMM d, h:mm a", appointment.getAppointmentSlotModel().getToTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Visibility is set in both branches because holders are reused, so a row must not keep
        // the state of a previous appointment.
        if (appointment.isEmrAvailable()) {
            viewHolder.binding.viewEmrButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.viewEmrButton.setVisibility(View.GONE);
        }

        viewHolder.binding.patientNameText.setText(appointment.getPatientModel().getFullName());
        // Lowercasing and trimming lets the switch match case and spacing variants: " Pending"
        // becomes "pending" and takes the amber branch. A null status throws NullPointerException
        // here.
        String text = appointment.getRequestStatus().toLowerCase().trim();
        switch (text) {
            case "cancelled":
                viewHolder.binding.chatButton.setVisibility(View.GONE);
                viewHolder.binding.requestStatusText.setTextColor(Color.RED);
                break;
            case "pending":
                viewHolder.binding.chatButton.setVisibility(View.GONE);
                viewHolder.binding.requestStatusText.setTextColor(context.getResources().getColor(R.color.colorAmber));
                break;
            // Both spellings share this branch; the trimmed text set here is overwritten by the
            // raw status a few lines below.
            case "not completed":
            case "not complete":
                viewHolder.binding.chatButton.setVisibility(View.GONE);
                viewHolder.binding.requestStatusText.setText(appointment.getRequestStatus().trim());
                viewHolder.binding.requestStatusText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                break;
            case "finished":
                viewHolder.binding.chatButton.setVisibility(View.VISIBLE);
                viewHolder.binding.requestStatusText.setTextColor(context.getResources().getColor(R.color.colorGreen));
                break;
            // Unknown statuses leave chatButton visibility as it was.
            default:
                viewHolder.binding.requestStatusText.setTextColor(Color.BLUE);
                break;
        }

        // The raw status is shown as given, and only an exact "Finished" is swapped for the
        // completed string. So "finished" gets the green colour and the chat button, but still
        // shows its raw text.
        viewHolder.binding.requestStatusText.setText(appointment.getRequestStatus());
        if (appointment.getRequestStatus().equals("Finished")) {
            viewHolder.binding.requestStatusText.setText(R.string.completed);
        }
        // Listeners are reattached on every bind so a click reports the appointment currently
        // bound to this holder, not one from an earlier position.
        viewHolder.binding.viewEmrButton.setOnClickListener((view) -> viewHolder.onViewEmrClicked(appointment, view));
        viewHolder.binding.chatButton.setOnClickListener((view) -> viewHolder.onChatClicked(appointment, view));
    }

    @Override
    public int getItemCount() {
        return appointments.size();
    }

    /**
     * Both formats use the device's default locale, so month names follow it. parse throws
     * ParseException when the text does not match inputPattern, and new formatters are built on
     * each call.
     */
    public static String formatDate(String inputPattern, String outputPattern, String inputDate) throws ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
        return new SimpleDateFormat(outputPattern, Locale.getDefault()).format(inputFormat.parse(inputDate));
    }

    /**
     * Inner, not static, so the click handlers can reach the adapter's listener.
     */
    public class AppointmentViewHolder extends RecyclerView.ViewHolder {

        public final ListItemBinding binding;

        public AppointmentViewHolder(ListItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public void onViewEmrClicked(Appointment appointment, View view) {
            // event 1: view EMR
            listener.onResult(appointment, 1);
        }

        public void onChatClicked(Appointment appointment, View view) {
            // event 2: chat
            listener.onResult(appointment, 2);
        }
    }
}

/*
 * Shows a doctor's patient vouchers as a RecyclerView list. Each row has the patient name,
 * remaining sessions, expiry date and an extend button. Every row is bound through a
 * LinearButtonTextBinding that is built by hand. Tapping extend reports that row's voucher to the
 * ItemCallback.
 */
package app.presenter.subscribers;

import common.util.CommonUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.ItemCallback;
import app.ui.binding.LinearButtonTextBinding;
import app.model.ConsultationVoucher;

import java.util.ArrayList;

public class SubscribersAdapter extends RecyclerView.Adapter {
    public final ItemCallback<ConsultationVoucher> listener;

    public SubscribersAdapter(ItemCallback<ConsultationVoucher> listener) {
        this.listener = listener;
    }

    /**
     * The caller sets this list; getItemCount and binding read it directly, so it must be non-null
     * before the adapter is used.
     */
    public ArrayList<ConsultationVoucher> subscribers;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The required views are checked in a fixed order, and missingId is moved on before each
        // lookup, so the exception names the first view that is absent. For example, if the button
        // and expiry views are found but the patient name view is not, the message names
        // tv_patient_name.
        View view = CommonUtils.inflate(parent, R.layout.item_subscriber_layout, parent, false);
        int missingId = R.id.btn_extend;
        Button button = view.findViewById(R.id.btn_extend);
        if (button != null) {
            missingId = R.id.tv_expiration_date;
            TextView expirationDate = view.findViewById(R.id.tv_expiration_date);
            if (expirationDate != null) {
                missingId = R.id.tv_patient_name;
                TextView patientName = view.findViewById(R.id.tv_patient_name);
                if (patientName != null) {
                    missingId = R.id.tv_remaining_sessions;
                    TextView remainingSessions = view.findViewById(R.id.tv_remaining_sessions);
                    if (remainingSessions != null) {
                        // The root is cast to LinearLayout, so the layout's root must be one.
                        return new SubscriberViewHolder(new LinearButtonTextBinding((LinearLayout) view, button, expirationDate, patientName, remainingSessions));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SubscriberViewHolder) holder).bind(subscribers.get(position));
    }

    @Override
    public int getItemCount() {
        return subscribers.size();
    }

    public class SubscriberViewHolder extends RecyclerView.ViewHolder {
        public final LinearButtonTextBinding binding;

        public SubscriberViewHolder(LinearButtonTextBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public void bind(ConsultationVoucher consultationVoucher) {
            // An empty name is shown when the patient model or its full name is null.
            binding.patientNameText.setText(consultationVoucher.getPatientModel() != null && consultationVoucher.getPatientModel().getFullName() != null ? consultationVoucher.getPatientModel().getFullName() : "");
            // For example, a counter of 3 shows "3", a space, then the session string.
            binding.remainingSessionsText.setText(consultationVoucher.getCounter() + " " + CommonUtils.getString(R.string.session));
            // The expiry value is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as day,
            // full month name and year.
            binding.expirationDateText.setText(CommonUtils.getString(R.string.expires_in) + " " + CommonUtils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy", consultationVoucher.getExpirationDate()));
            binding.button.setOnClickListener(v -> onExtendClicked(consultationVoucher, v));
        }

        public void onExtendClicked(ConsultationVoucher item, View v) {
            // This always passes 0 as the second argument; the listener tells rows apart only by
            // the voucher.
            listener.onResult(item, 0);
        }
    }
}

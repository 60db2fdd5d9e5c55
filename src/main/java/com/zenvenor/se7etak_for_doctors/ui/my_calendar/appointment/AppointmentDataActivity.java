/*
 * Shows one appointment's time range and patient name and lets the user cancel it or open the EMR
 * screen. startAppointmentData passes the appointment as a serializable "Data" extra, and
 * setupViews reads it back to fill the views from createBinding. Cancelling goes through a
 * confirmation alert to the DeleteSlotPresenter from createPresenter, and onDeleteSuccess closes
 * the screen.
 */
package com.zenvenor.se7etak_for_doctors.ui.my_calendar.appointment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.emr.EMRFragment;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.ActionPanelBinding;
import app.model.Appointment;
import app.model.SlotSchedule;
import app.appointment.slots.AppointmentSlotsView;
import app.appointment.slots.DeleteSlotPresenter;
import common.util.CommonUtils;

public class AppointmentDataActivity extends BaseActivity implements AppointmentSlotsView {

    public Appointment appointment = new Appointment();

    @Override
    public ViewBinding createBinding() {
        // The layout is inflated with no parent and not attached, so the binding's root is the
        // layout's own root view, which must be a ConstraintLayout for the cast below.
        View view = getLayoutInflater().inflate(R.layout.activity_appointment_data, null, false);
        // missingId is moved forward before each lookup, so if any lookup returns null the
        // exception names the first view that was not found.
        int missingId = R.id.BT_cancel;
        Button cancelButton = view.findViewById(R.id.BT_cancel);
        if (cancelButton != null) {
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
                            return new ActionPanelBinding((ConstraintLayout) view, cancelButton, viewEmrButton,
                                    fromTimeText, patientNameText, toTimeText);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new DeleteSlotPresenter(this);
    }

    public static void startAppointmentData(Context context, Appointment appointment) {
        Intent intent = new Intent(context, AppointmentDataActivity.class);
        intent.putExtra("Data", appointment);
        context.startActivity(intent);
    }


    @Override
    public void setupViews() {
        // The key must match the "Data" key used by startAppointmentData; without that extra the
        // appointment is null and the view setup below throws.
        appointment = (Appointment) getIntent().getSerializableExtra("Data");
        setActionBarTitle(getString(R.string.appointment_details_title));
        ((ActionPanelBinding) binding).fromTimeText.setText(CommonUtils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "MMM d, h:mm a", appointment.getAppointmentSlotModel().getFromTime()));
        ((ActionPanelBinding) binding).toTimeText.setText(CommonUtils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "MMM d, h:mm a", appointment.getAppointmentSlotModel().getToTime()));
        ((ActionPanelBinding) binding).patientNameText.setText(appointment.getPatientModel().getFullName());
        ((ActionPanelBinding) binding).cancelButton.setOnClickListener(v -> confirmCancel(appointment.getAppointmentId()));
        ((ActionPanelBinding) binding).viewEmrButton.setOnClickListener(v -> {
            // The EMR screen gets the appointment under the upper-case key "DATA", not the "Data"
            // key this activity reads.
            Intent intent = new Intent(this, EMRFragment.class);
            intent.putExtra("DATA", appointment);
            startActivity(intent);
        });
    }

    /**
     * The slot is deleted only from the alert's confirm callback, so dismissing the alert leaves
     * the appointment untouched; setupViews passes the appointment id as slotId.
     */
    public final void confirmCancel(int slotId) {
        alertHelper.showAlert(
                2,
                null,
                getString(R.string.are_you_sure_you_want_to_cancel_the_call_with_the_patient),
                getString(R.string.cancel),
                () -> ((DeleteSlotPresenter) presenter).deleteSlot(slotId)
        );
    }

    @Override
    public void onDeleteSuccess(SlotSchedule slotSchedule) {
        // finish() runs right after the message, so the user returns to the previous screen once
        // the server confirms the delete.
        showSnackbar("Deleted successfully");
        finish();
    }
}

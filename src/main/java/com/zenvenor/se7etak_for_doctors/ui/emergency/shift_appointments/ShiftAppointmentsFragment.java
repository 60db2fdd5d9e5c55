/*
 * Lists the doctor's pending shift appointments and lets the doctor toggle online status, open a
 * patient's record, start a video call or cancel an appointment. setupViews reads the current user
 * into doctor and wires up the switch and the adapter; onResume then asks
 * ShiftAppointmentsPresenter for the pending appointments, and the list is filled through
 * showAppointments. A row click stores its appointment in selectedAppointment, the shared state
 * that startCall, handleStartCall and handleCancelAppointment read later. Starting a call goes
 * through the permission check, then a time check, then a PUT whose result goes to a
 * StartCallConsumer bound to the view; handleStartCall opens the video screen with
 * selectedAppointment.
 */
package com.zenvenor.se7etak_for_doctors.ui.emergency.shift_appointments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.emr.EMRFragment;
import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.ui.binding.SwitchRecyclerBinding;
import app.model.Appointment;
import app.model.SlotSchedule;
import app.model.ApiResponse;
import app.response.ListEnvelopeResponse;
import app.shift.presenter.HideLoadingAction;
import app.shift.presenter.StartCallConsumer;
import app.shift.presenter.ShiftAppointmentsPresenter;
import app.shift.presenter.ShiftAppointmentsView;
import app.appointments.today.adapter.AppointmentsAdapter;
import shared.util.date.time.check.DateUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public class ShiftAppointmentsFragment extends BaseFragment implements ShiftAppointmentsView {
    /**
     * Created in setupViews; showAppointments swaps its backing list, so it has to exist before
     * the first load result is shown.
     */
    public AppointmentsAdapter appointmentsAdapter;
    public UserModel doctor;
    /**
     * Set by the adapter callback before any row action runs, and read later by startCall,
     * handleStartCall and handleCancelAppointment; it starts as an empty Appointment rather than
     * null.
     */
    public Appointment selectedAppointment = new Appointment();
    /**
     * Checked and requested together under code 22; onRequestPermissionsResult reads the grant
     * results by index 0 to 2 in this same order.
     */
    public static final String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    // Inflates the layout and binds its views, failing on the first one that is missing
    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.fragment_shift_appointments, null, false);
        int missingId = R.id.RV_today_appointments;
        RecyclerView recyclerView = root.findViewById(R.id.RV_today_appointments);
        if (recyclerView != null) {
            missingId = R.id.image;
            ImageView image = root.findViewById(R.id.image);
            if (image != null) {
                missingId = R.id.no_data;
                RelativeLayout noData = root.findViewById(R.id.no_data);
                if (noData != null) {
                    missingId = R.id.switch_status;
                    Switch switchStatus = root.findViewById(R.id.switch_status);
                    if (switchStatus != null) {
                        missingId = R.id.title;
                        TextView title = root.findViewById(R.id.title);
                        if (title != null) {
                            return new SwitchRecyclerBinding((LinearLayout) root, recyclerView, image, noData, switchStatus, title);
                        }
                    }
                }
            }
        }
        // missingId is set just before each lookup, so here it holds the ID of the first view not
        // found; for example, a missing image view leaves it at R.id.image and the exception names
        // that resource.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new ShiftAppointmentsPresenter(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // 22 is the code hasPermissions uses. The call starts only if all three were granted; a
        // shorter or empty result, as from an interrupted request, does not start it.
        if (requestCode == 22) {
            if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                startCall();
            } else {
                // Any denial, or a result shorter than three entries, shows an alert with the
                // need-permission text and a cancel button whose action is empty.
                alertHelper.showAlert(2, null, getString(R.string.need_permissioj), getString(R.string.cancel),
                        () -> {

                        });
            }

        }
    }

    public void showAppointments(ListEnvelopeResponse response) {
        // A null response, null data or an empty list each show the empty-state view instead of
        // the list.
        if (response != null && response.getData() != null && !response.getData().isEmpty()) {
            ((SwitchRecyclerBinding) binding).emptyStateLayout.setVisibility(View.GONE);
            ((SwitchRecyclerBinding) binding).itemList.setVisibility(View.VISIBLE);
            List<Appointment> appointments = response.getData();
            // Empties the list object the adapter held, then points the adapter at the response's
            // own list and redraws every row.
            appointmentsAdapter.appointments.clear();
            appointmentsAdapter.appointments = appointments;
            appointmentsAdapter.notifyDataSetChanged();
        } else {
            ((SwitchRecyclerBinding) binding).emptyStateLayout.setVisibility(View.VISIBLE);
            ((SwitchRecyclerBinding) binding).itemList.setVisibility(View.GONE);

        }
    }

    public void startCall() {
        // The call may start once DateUtils reports the slot's start time, parsed with this
        // pattern, as reached, or when the appointment already has its video opened; otherwise
        // only a toast is shown and nothing is sent.
        if (DateUtils.isStartTimeReached(selectedAppointment.getAppointmentSlotModel().getFromTime(), "yyyy-MM-dd'T'HH:mm:ss")
                || selectedAppointment.isVideoOpend()) {
            // Reports the start of the appointment to the server
            ShiftAppointmentsPresenter shiftPresenter = (ShiftAppointmentsPresenter) presenter;
            int appointmentId = selectedAppointment.getAppointmentId();
            Observable request = shiftPresenter.apiHelper.putJson("api/Appointments/DoctorStartAppointment/" + appointmentId, null, ApiResponse.class);
            CompositeDisposable disposables = shiftPresenter.compositeDisposable;
            // doOnSubscribe shows loading with the subscription's disposable, and doFinally hides
            // it after success, error or disposal, so the spinner does not stay up when the
            // request fails.
            Observable withLoading = request.doOnSubscribe((Consumer<Disposable>) disposable -> shiftPresenter.showLoading(disposable));
            ShiftAppointmentsView view = shiftPresenter.view;
            // Fails at once with a NullPointerException if the presenter has no view, before
            // anything is subscribed.
            Objects.requireNonNull(view);
            Observable withHideLoading = withLoading.doFinally(new HideLoadingAction(view));
            ShiftAppointmentsView resultView = shiftPresenter.view;
            Objects.requireNonNull(resultView);
            // The subscription joins the presenter's CompositeDisposable; the result goes to
            // StartCallConsumer and any error goes to the presenter's handleError.
            disposables.add(withHideLoading.subscribe(new StartCallConsumer(resultView), (Consumer<Throwable>) throwable -> shiftPresenter.handleError(throwable)));
        } else
            showToast(getString(R.string.you_can_start_the_call_ten_min_before_the_appointment_time));
    }

    @Override
    public void setupViews() {

        doctor = userSession.getCurrentUser();
        ((SwitchRecyclerBinding) binding).toggleSwitch.setChecked(doctor.isOnline());
        ((SwitchRecyclerBinding) binding).toggleSwitch.setOnClickListener(view -> {
            // The click has already flipped the switch, so status is the requested state; setting
            // the switch back keeps the old state on screen, and only the confirm action sends the
            // change. For example, an online doctor taps it: status becomes false, the switch
            // returns to checked, the button reads Deactivate, and confirming calls
            // putDoctorOnline(id, false).
            boolean status = ((SwitchRecyclerBinding) binding).toggleSwitch.isChecked();
            ((SwitchRecyclerBinding) binding).toggleSwitch.setChecked(!status);

            alertHelper.showAlert(2, null, "Are you sure you want to change your status?", status ? "Activate" : "Deactivate",
                    () -> {
                        ((ShiftAppointmentsPresenter) presenter).putDoctorOnline(doctor.getDoctorId(), status);
                    });

        });
        // The adapter reports a row's appointment and an action code: 1 opens the EMR screen with
        // the appointment under the DATA extra, 2 starts a call and 3 asks to cancel; any other
        // code only updates selectedAppointment.
        appointmentsAdapter = new AppointmentsAdapter(getContext(), (selectedAppointment, action) -> {
            this.selectedAppointment = selectedAppointment;
            if (action == 1) {
                final Intent intent = new Intent(getContext(), EMRFragment.class);
                intent.putExtra("DATA", this.selectedAppointment);
                startActivity(intent);

            } else if (action == 2) {
                // When a permission is missing, a request is launched instead, and startCall runs
                // later from onRequestPermissionsResult only if all three are granted.
                if (hasPermissions())
                    startCall();

            } else if (action == 3) {
                confirmCancelCall(selectedAppointment.getAppointmentId());
            }
        });

        ((SwitchRecyclerBinding) binding).itemList.setAdapter(appointmentsAdapter);

    }

    public Boolean hasPermissions() {
        // The && stops at the first permission not yet granted, so one call launches at most one
        // request, and that request asks for the whole array.
        return requestPermission(permissions[0], 22) && requestPermission(permissions[1], 22) && requestPermission(permissions[2], 22);
    }


    /**
     * Checks only the given permission, but when it is missing it requests the whole static array
     * under the given code and returns false; it returns true when the permission is already
     * granted.
     */
    public final boolean requestPermission(String permission, int code) {
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(permissions, code);

            return false;
        } else
            return true;
    }


    @Override
    public void onResume() {
        // Fetches the pending list again each time the screen returns to the foreground; doctor
        // must already have been set by setupViews, or getDoctorId throws.
        super.onResume();
        ((ShiftAppointmentsPresenter) presenter).loadPendingAppointments(doctor.getDoctorId());
    }

    public void handleCancelAppointment(SlotSchedule model) {
        // Logs the cancel with the selected appointment's bundle, then fetches the pending list
        // again from the server.
        logEvent("CancelAppointmentAction", selectedAppointment.getBundle());
        ((ShiftAppointmentsPresenter) presenter).loadPendingAppointments(doctor.getDoctorId());
    }

    public void handleStartCall(ApiResponse model) {

        // Opens the video screen for the appointment chosen in the list, after logging the start
        // with its bundle.
        if (selectedAppointment != null) {
            logEvent("StartCallAction", selectedAppointment.getBundle());
            VideoChatViewActivity.launch(getContext(), selectedAppointment);
        }
    }

    public final void confirmCancelCall(int appointmentId) {
        // The cancel request is sent only from the alert's action, never directly by this method.
        alertHelper.showAlert(2, null, getString(R.string.are_you_sure_you_want_to_cancel_the_call_with_the_patient), getString(R.string.cancel),
                () -> {
                    ((ShiftAppointmentsPresenter) presenter).cancelAppointment(appointmentId);
                });
    }
}

/*
 * Lists the doctor's appointments and lets the doctor open a record, start a video call or cancel.
 * On every resume the presenter loads pending appointments for the doctor read in setupViews, and
 * showAppointments swaps them into the adapter or shows the empty view. A row click stores the
 * appointment in selectedAppointment, which startCall, onStartCall and onCancelAppointment later
 * read. Starting a call needs three runtime permissions, then the time check, then a server call
 * whose success arrives in onStartCall and launches VideoChatViewActivity.
 */
package com.zenvenor.se7etak_for_doctors.ui.todayappointments;

import common.util.CommonUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.emr.EMRFragment;
import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.ui.binding.RecyclerRelativeBinding;
import app.model.ApiResponse;
import app.model.Appointment;
import app.model.SlotSchedule;
import app.response.ListEnvelopeResponse;
import app.appointments.today.TodayAppointmentsPresenter;
import app.appointments.today.TodayAppointmentsView;
import app.appointments.today.adapter.AppointmentsAdapter;

import io.reactivex.Observable;

import java.util.List;

public class TodayAppointmentsFragment extends BaseFragment implements TodayAppointmentsView {

    public AppointmentsAdapter appointmentsAdapter;
    /**
     * Starts as an empty Appointment so it is not null before any row is clicked; each adapter
     * click overwrites it.
     */
    public Appointment selectedAppointment = new Appointment();
    public UserModel doctor;

    /**
     * requestPermission always requests this whole array, so onRequestPermissionsResult can read
     * grant results by index 0, 1 and 2 in this order.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public BasePresenter createPresenter() {
        return new TodayAppointmentsPresenter(this);
    }

    // Inflates the layout and binds its views, failing on the first missing one
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_today_appointments, null, false);
        // missingId is moved forward before each lookup, so the exception names the first absent
        // view.
        int missingId = R.id.RV_today_appointments;
        RecyclerView appointmentsList = view.findViewById(R.id.RV_today_appointments);
        if (appointmentsList != null) {
            missingId = R.id.fr_total_profit;
            FrameLayout totalProfitLayout = view.findViewById(R.id.fr_total_profit);
            if (totalProfitLayout != null) {
                missingId = R.id.image;
                ImageView imageView = view.findViewById(R.id.image);
                if (imageView != null) {
                    missingId = R.id.no_data;
                    RelativeLayout noDataLayout = view.findViewById(R.id.no_data);
                    if (noDataLayout != null) {
                        missingId = R.id.title;
                        TextView titleView = view.findViewById(R.id.title);
                        if (titleView != null) {
                            missingId = R.id.tv_total_profit;
                            TextView totalProfitView = view.findViewById(R.id.tv_total_profit);
                            if (totalProfitView != null) {
                                return new RecyclerRelativeBinding((LinearLayout) view, appointmentsList, totalProfitLayout,
                                        imageView, noDataLayout, titleView, totalProfitView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 22 is the code that checkPermissions passes with every request, so only results of the
        // call permission request can reach startCall.
        if (requestCode == 22) {
            // The length check guards the three index reads; an interrupted request delivers empty
            // arrays, which fall through to the alert.
            if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                startCall();
            } else {
                // The alert's action does nothing, so after a refusal the doctor must tap the call
                // button again to retry.
                alertHelper.showAlert(2, null, getString(R.string.need_permissioj), getString(R.string.cancel), () -> {});
            }
        }
    }

    @Override
    public void showAppointments(ListEnvelopeResponse response) {
        // A null response, null data or an empty list each show the no-data layout and hide the
        // list.
        if (response != null && response.getData() != null && !response.getData().isEmpty()) {
            ((RecyclerRelativeBinding) binding).noDataLayout.setVisibility(View.GONE);
            ((RecyclerRelativeBinding)binding).itemList.setVisibility(View.VISIBLE);
            List<Appointment> appointments = response.getData();
            appointmentsAdapter.appointments.clear();
            appointmentsAdapter.appointments = appointments;
            appointmentsAdapter.notifyDataSetChanged();
        }
        else {
            ((RecyclerRelativeBinding) binding).noDataLayout.setVisibility(View.VISIBLE);
            ((RecyclerRelativeBinding)binding).itemList.setVisibility(View.GONE);
        }
    }

    public void startCall() {
        // a call may only start close to the slot time, unless the video was already opened
        if (!CommonUtils.isStartTimeReached(selectedAppointment.getAppointmentSlotModel().getFromTime(), "yyyy-MM-dd'T'HH:mm:ss")
                && !selectedAppointment.isVideoOpend())
            showToast(getString(R.string.you_can_start_the_call_ten_min_before_the_appointment_time));
        else {
            TodayAppointmentsPresenter todayPresenter = (TodayAppointmentsPresenter) presenter;
            int appointmentId = selectedAppointment.getAppointmentId();
            // PUT with no body to the appointment's start endpoint; for appointment id 57 the path
            // ends in DoctorStartAppointment/57.
            Observable<ApiResponse> request = todayPresenter.apiHelper.putJson("api/Appointments/DoctorStartAppointment/" + appointmentId, null, ApiResponse.class);
            // The subscription is added to the presenter's compositeDisposable. Loading is shown
            // on subscribe and hidden in doFinally after success or error; success goes to
            // onStartCall and errors go to the presenter's handleError.
            todayPresenter.compositeDisposable.add(request
                    .doOnSubscribe(disposable -> todayPresenter.showLoading(disposable))
                    .doFinally(todayPresenter.view::hideProgress)
                    .subscribe(todayPresenter.view::onStartCall, throwable -> todayPresenter.handleError(throwable)));
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void setupViews() {
        doctor = userSession.getCurrentUser();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((RecyclerRelativeBinding)binding).itemList.setLayoutManager(layoutManager);

        // Column codes from the adapter: 1 starts an intent for EMRFragment with the appointment
        // under "DATA", 2 starts a call once permissions are held, and 3 asks to confirm
        // cancelling. Any other value only updates selectedAppointment.
        appointmentsAdapter = new AppointmentsAdapter(getContext(), (Appointment appointment, int column) -> {
            selectedAppointment = appointment;
            if (column == 1) {
                Intent intent = new Intent(getContext(), EMRFragment.class);
                intent.putExtra("DATA", selectedAppointment);
                startActivity(intent);
            }
            else if (column == 2) {
                // When a permission is missing, checkPermissions has already sent the request, and
                // startCall then runs from onRequestPermissionsResult if all three are granted.
                if (checkPermissions()) {
                    startCall();
                }
            }
            else if (column == 3) {
                confirmCancel(appointment.getAppointmentId());
            }
        });

        ((RecyclerRelativeBinding)binding).itemList.setAdapter(appointmentsAdapter);
    }

    public Boolean checkPermissions() {
        // The && chain stops at the first missing permission, so at most one request is sent per
        // call; only when all three are granted does it return true.
        return requestPermission(REQUIRED_PERMISSIONS[0], 22) && requestPermission(REQUIRED_PERMISSIONS[1], 22) && requestPermission(REQUIRED_PERMISSIONS[2], 22);
    }

    public final boolean requestPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // permission is only checked here. The request always covers the whole
        // REQUIRED_PERMISSIONS array with requestCode.
        requestPermissions(REQUIRED_PERMISSIONS, requestCode);
        return false;
    }

    @Override
    public void onResume() {
        // Pending appointments are reloaded on every resume using the doctor read in setupViews,
        // so setupViews must have run before this.
        super.onResume();
        ((TodayAppointmentsPresenter)presenter).loadPendingAppointments(doctor.getDoctorId());
    }

    @Override
    public void onCancelAppointment(SlotSchedule slotSchedule) {
        // Logged with the appointment from the most recent row click, which is the one whose
        // cancel was confirmed; the list is then reloaded.
        logEvent("CancelAppointmentAction", selectedAppointment.getBundle());
        ((TodayAppointmentsPresenter)presenter).loadPendingAppointments(doctor.getDoctorId());
    }

    @Override
    public void onStartCall(ApiResponse response) {
        if (selectedAppointment != null) {
            logEvent("StartCallAction", selectedAppointment.getBundle());
            // Logging happens before the launch, with the appointment that startCall just started
            // on the server.
            VideoChatViewActivity.launch(getContext(), selectedAppointment);
        }
    }

    public final void confirmCancel(int appointmentId) {
        // The presenter's cancelAppointment runs only from the alert's action, never directly from
        // the row click.
        alertHelper.showAlert(2, null, getString(R.string.are_you_sure_you_want_to_cancel_the_call_with_the_patient), getString(R.string.cancel), () -> {
            ((TodayAppointmentsPresenter) presenter).cancelAppointment(appointmentId);
        });
    }
}

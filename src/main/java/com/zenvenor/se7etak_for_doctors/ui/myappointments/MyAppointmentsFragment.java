/*
 * Lets the doctor choose a start and end date, search their appointments in that range, and open a
 * chat history or medical record from a result. createBinding inflates the layout and checks that
 * each required view exists, and setupViews wires the pickers, the search button and the list
 * adapter. Nothing here assigns startDate or endDate, so they stay null until other code sets
 * them, and a search runs only once both are non-null. Results come back through showAppointments,
 * which replaces the adapter's data and toggles the empty-state layout.
 */
package com.zenvenor.se7etak_for_doctors.ui.myappointments;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.chat.ChatActivity;
import com.zenvenor.se7etak_for_doctors.ui.emr.EMRFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.ui.binding.AppointmentSearchBinding;
import app.model.Appointment;
import app.response.ListEnvelopeResponse;
import appointments.AppointmentsPresenter;
import appointments.AppointmentsView;
import appointments.EndDateListener;
import appointments.StartDateListener;
import appointments.list.AppointmentAdapter;
import app.ui.common.DatePickerHelper;

import java.util.Calendar;
import java.util.List;

/**
 * Acts as its own AppointmentsView, so createPresenter can hand this fragment to the presenter
 * that later delivers results to showAppointments.
 */
public class MyAppointmentsFragment extends BaseFragment implements AppointmentsView {
    /**
     * Null means "not chosen yet"; these strings go unchanged to the date picker as its initial
     * value and to the presenter as the search range.
     */
    public String endDate, startDate;
    /**
     * Filled once in setupViews; its doctor id is sent with every search.
     */
    public UserModel user;

    /**
     * Created in setupViews, so showAppointments must not run before setupViews or this is still
     * null.
     */
    public AppointmentAdapter adapter;

    @Override
    public ViewBinding createBinding() {
        // Inflated with no parent; the root is later cast to ScrollView, so a layout with a
        // different root type fails with ClassCastException.
        View root = getLayoutInflater().inflate(R.layout.fragment_appointments, null, false);
        // id of the first required view that is missing, reported in the exception below
        int missingId = R.id.BT_search_appointments;
        Button searchButton = root.findViewById(R.id.BT_search_appointments);
        // Each step sets missingId before its lookup, so when a lookup returns null the chain
        // falls through with missingId naming that view; for example, if RV_my_appointments is
        // absent, the exception reports RV_my_appointments.
        if (searchButton != null) {
            missingId = R.id.RV_my_appointments;
            RecyclerView appointmentsList = root.findViewById(R.id.RV_my_appointments);
            if (appointmentsList != null) {
                missingId = R.id.et_from_time;
                TextInputEditText fromTimeInput = root.findViewById(R.id.et_from_time);
                if (fromTimeInput != null) {
                    missingId = R.id.et_to_time;
                    TextInputEditText toTimeInput = root.findViewById(R.id.et_to_time);
                    if (toTimeInput != null) {
                        missingId = R.id.il_from_time;
                        TextInputLayout fromTimeLayout = root.findViewById(R.id.il_from_time);
                        if (fromTimeLayout != null) {
                            missingId = R.id.il_to_time;
                            TextInputLayout toTimeLayout = root.findViewById(R.id.il_to_time);
                            if (toTimeLayout != null) {
                                missingId = R.id.image;
                                ImageView image = root.findViewById(R.id.image);
                                if (image != null) {
                                    missingId = R.id.infoLayout;
                                    LinearLayout infoLayout = root.findViewById(R.id.infoLayout);
                                    if (infoLayout != null) {
                                        missingId = R.id.no_data;
                                        RelativeLayout noDataLayout = root.findViewById(R.id.no_data);
                                        if (noDataLayout != null) {
                                            missingId = R.id.title;
                                            TextView title = root.findViewById(R.id.title);
                                            if (title != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // binding holds the root and every view found above.
                                                return new AppointmentSearchBinding((ScrollView) root, searchButton,
                                                        appointmentsList, fromTimeInput, toTimeInput, fromTimeLayout,
                                                        toTimeLayout, image, infoLayout, noDataLayout, title);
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
        // Reached only after some lookup returned null; getResourceName gives the full
        // "package:type/entry" name of that id for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter receives this fragment as its view.
        return new AppointmentsPresenter(this);
    }

    @Override
    public void setupViews() {
        // Read once per setupViews call, so a session change afterwards is not seen by later
        // searches.
        user = userSession.getCurrentUser();
        Calendar calendar = Calendar.getInstance();
        //Get Current year
        int year = calendar.get(Calendar.YEAR);
        //Get Current month (Month is indexed from 0, so January=0, February=1....)
        int month = calendar.get(Calendar.MONTH);
        //Get Current day
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        ((AppointmentSearchBinding) binding).fromTimeInput.setOnClickListener(v -> showDatePicker(true));
        ((AppointmentSearchBinding) binding).toTimeInput.setOnClickListener(v -> showDatePicker(false));
        ((AppointmentSearchBinding) binding).searchButton.setOnClickListener(v -> {
            // If either date is null, validateDateRange shows a toast and nothing is loaded.
            if (validateDateRange()) {
                ((AppointmentsPresenter) presenter).loadAppointments(user.getDoctorId(), startDate, endDate);
            }
        });
        // create a vertical LinearLayoutManager for RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        ((AppointmentSearchBinding) binding).resultList.setLayoutManager(linearLayoutManager);
        // nestedScroll is disabled for RecyclerView
        ((AppointmentSearchBinding) binding).resultList.setNestedScrollingEnabled(false);
        // type 1 opens the medical record, type 2 the chat history
        adapter = new AppointmentAdapter(getContext(), (selectedAppointment, type) -> {
            // Any type other than 1 or 2 matches no case and the click does nothing.
            switch (type) {
                case 2:
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // The patient id is sent as a string via toString, so a null patient id here
                    // throws NullPointerException; isHistory set to true is passed along with it.
                    intent.putExtra("id", selectedAppointment.getPatientId().toString());
                    intent.putExtra("isHistory",true);
                    startActivity(intent);
                    break;
                case 1:
                    // Reuses the intent variable declared under case 2, which Java allows because
                    // the whole switch shares one scope; it is assigned again here before use.
                    intent = new Intent(getContext(), EMRFragment.class);
                    // The whole appointment goes in the extra, so Appointment must be Serializable
                    // or Parcelable for this putExtra call to compile.
                    intent.putExtra("DATA", selectedAppointment);
                    startActivity(intent);
                    break;
            }
        });
        // setting adapter
        ((AppointmentSearchBinding) binding).resultList.setAdapter(adapter);
    }


    /**
     * When start is true, the picker gets startDate and StartDateListener; when false, it gets
     * endDate and EndDateListener.
     */
    public final void showDatePicker(boolean start) {
        DatePickerHelper datePickerHelper;
        if (start)
            datePickerHelper = new DatePickerHelper(getContext(),startDate,new StartDateListener(this));
        else
             datePickerHelper = new DatePickerHelper(getContext(),endDate,new EndDateListener(this));
        // The dialog is built from the current value, which may still be null if no date has been
        // chosen yet.
        datePickerHelper.dialog.show();
    }

    /**
     * The start date is checked first, so with both dates missing only the start-date message
     * appears; it returns true only when both are non-null.
     */
    public final boolean validateDateRange() {
        String message = "";

        if (startDate==null)
            message = getString(R.string.select_start_date);
        else if (endDate==null)
            message = getString(R.string.select_end_date);
        else
            return true;

        // One toast per failed check; the caller then skips the search.
        showToast(message);

        return false;
    }

    public void showAppointments(ListEnvelopeResponse appointmentsEnvelope) {
        // A null envelope leaves both the list and the empty-state layout as they were.
        if (appointmentsEnvelope != null) {
            if (appointmentsEnvelope.getData() != null) {
                List<Appointment> data = appointmentsEnvelope.getData();
                // The old list is emptied in place, then the adapter's field is pointed at the
                // response's own list, not a copy.
                adapter.appointments.clear();
                adapter.appointments = data;
                adapter.notifyDataSetChanged();
            }

            // When data is null the list above was not touched, so earlier results stay in the
            // adapter while the no-data layout is shown.
            if (appointmentsEnvelope.getData() == null || appointmentsEnvelope.getData().isEmpty()) {
                ((AppointmentSearchBinding) binding).noDataLayout.setVisibility(View.VISIBLE);
            } else {
                ((AppointmentSearchBinding) binding).noDataLayout.setVisibility(View.GONE);
            }
        }
    }

}

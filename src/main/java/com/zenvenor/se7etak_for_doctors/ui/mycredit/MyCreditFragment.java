/*
 * Lets the doctor pick a date range and list the credit entries in it, shown as Appointment items.
 * createBinding inflates the credit layout and checks that each required view exists. setupViews
 * wires the two date fields and the search button, which calls the presenter with the doctor id
 * and both dates once validateDateRange passes. Nothing in this file assigns startDate or endDate,
 * so the search stays blocked until other code sets both. showCredits receives the result
 * envelope, updates the empty-state layout and swaps the adapter's list.
 */
package com.zenvenor.se7etak_for_doctors.ui.mycredit;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.ui.binding.SearchBinding;
import app.model.Appointment;
import app.response.ListEnvelopeResponse;
import app.mycredit.presenter.AppointmentsPresenter;
import app.mycredit.presenter.EndDateListener;
import app.mycredit.presenter.StartDateListener;
import app.mycredit.presenter.MyCreditView;
import app.mycredit.adapter.AppointmentsAdapter;
import app.ui.common.DatePickerHelper;

import java.util.Calendar;
import java.util.List;

/**
 * Is its own MyCreditView; createPresenter passes this fragment to the presenter that returns
 * results.
 */
public class MyCreditFragment extends BaseFragment implements MyCreditView {
    /**
     * Null until chosen; passed as is to the date picker and to the presenter.
     */
    public String endDate, startDate;
    public UserModel user;

    /**
     * Set in setupViews; showCredits reads it, so results must not arrive before setupViews has
     * run.
     */
    public AppointmentsAdapter adapter;

    @Override
    public ViewBinding createBinding() {
        // The root must be a ScrollView because it is cast to one when the binding is built.
        View root = getLayoutInflater().inflate(R.layout.fragment_credit, null, false);
        // id of the first required view that is missing, reported in the exception below
        int missingId = R.id.BT_search_appointments;
        Button searchButton = root.findViewById(R.id.BT_search_appointments);
        // missingId is updated before each lookup, so if, say, et_to_time is absent, the exception
        // names et_to_time rather than an earlier view.
        if (searchButton != null) {
            missingId = R.id.RV_my_credit;
            RecyclerView creditList = root.findViewById(R.id.RV_my_credit);
            if (creditList != null) {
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
                                                // Runs only when every one of the ten lookups found
                                                // its view.
                                                return new SearchBinding((ScrollView) root, searchButton, creditList,
                                                        fromTimeInput, toTimeInput, fromTimeLayout, toTimeLayout,
                                                        image, infoLayout, noDataLayout, title);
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
        // Reached only on a failed lookup; the full resource name of missingId goes into the
        // exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        // This presenter is the one from the mycredit package, and it gets this fragment as its
        // view.
        return new AppointmentsPresenter(this);
    }

    @Override
    public void setupViews() {
        // Read once here, and its doctor id is reused by every later search.
        user = userSession.getCurrentUser();
        Calendar calendar = Calendar.getInstance();
        //Get Current year
        int year = calendar.get(Calendar.YEAR);

        //Get Current month (Month is indexed from 0, so January=0, February=1....)
        int month = calendar.get(Calendar.MONTH);

        //Get Current day
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        ((SearchBinding) binding).fromTimeInput.setOnClickListener(v -> showDatePicker(true));
        ((SearchBinding) binding).toTimeInput.setOnClickListener(v -> showDatePicker(false));
        ((SearchBinding) binding).searchButton.setOnClickListener(v -> {
            // With either date null this only shows a toast, and no request is made.
            if (validateDateRange()) {
                ((AppointmentsPresenter) presenter).loadAppointments(user.getDoctorId(), startDate, endDate);
            }
        });
        // create a vertical LinearLayoutManager for RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        ((SearchBinding) binding).resultList.setLayoutManager(linearLayoutManager);
        // nestedScroll is disabled for RecyclerView
        ((SearchBinding) binding).resultList.setNestedScrollingEnabled(false);
        // Unlike the appointments list, this adapter gets no click callback, so rows here open
        // nothing.
        adapter = new AppointmentsAdapter();
        // setting adapter
        ((SearchBinding) binding).resultList.setAdapter(adapter);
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
        // The picker opens on the stored value, which is null until a date has been set.
        datePickerHelper.dialog.show();
    }

    /**
     * Returns true only when both dates are non-null; a missing start date is reported before a
     * missing end date.
     */
    public final boolean validateDateRange() {
        String message = "";

        // These messages are fixed English strings, not string resources.
        if (startDate==null)
            message = "Select start date";
        else if (endDate==null)
            message = "Select end date";
        else
            return true;

        // Shown only when a check failed, and false tells the search handler to skip loading.
        showToast(message);

        return false;
    }

    public void showCredits(ListEnvelopeResponse appointmentsEnvelope) {
        // A null envelope changes nothing on screen.
        if (appointmentsEnvelope != null) {
            // Visibility is decided before the list is touched: null or empty data shows the
            // no-data layout, anything else hides it.
            if (appointmentsEnvelope.getData() == null || appointmentsEnvelope.getData().isEmpty()) {
                ((SearchBinding) binding).noDataLayout.setVisibility(View.VISIBLE);
            } else {
                ((SearchBinding) binding).noDataLayout.setVisibility(View.GONE);
            }
            // With null data the adapter keeps its previous entries even though the no-data layout
            // has just been shown.
            if (appointmentsEnvelope.getData() != null) {
                List<Appointment> data = appointmentsEnvelope.getData();
                // The current list is emptied in place before the field is set to the response's
                // list itself.
                adapter.appointments.clear();
                adapter.appointments = data;
                adapter.notifyDataSetChanged();
            }
        }
    }

}

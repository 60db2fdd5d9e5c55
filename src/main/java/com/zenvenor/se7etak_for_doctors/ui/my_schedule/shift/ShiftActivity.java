/*
 * Lists the working shifts of one weekday, received from startShift as a DaySchedule "data" extra,
 * and lets the doctor add or end shifts. The add button opens AddShiftSheet, whose result goes to
 * saveShift. saveShift checks the required fields and rejects overlaps with the listed shifts,
 * then posts the new shift and passes the response to the presenter's onAddShiftSuccess. A row's
 * delete action fills DeleteShiftSheet, whose confirmation reaches confirmDeleteShift, which asks
 * once more before calling updateShiftEndDate. shifts, the adapter's list and the day's dataList
 * are one list object.
 */
package com.zenvenor.se7etak_for_doctors.ui.my_schedule.shift;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.FabListBinding;
import app.request.ScheduleSlotListPayload;
import app.response.ScheduleSlotListResponse;
import app.model.schedule.DaySchedule;
import app.model.schedule.ScheduleSlot;
import app.dialogs.AddShiftSheet;
import app.dialogs.DeleteShiftSheet;
import app.schedule.shift.ShiftPresenter;
import app.schedule.shift.ShiftHideProgressAction;
import app.schedule.shift.ShiftView;
import shifts.ShiftAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ShiftActivity extends BaseActivity implements ShiftView {
    public ShiftAdapter adapter;
    public List<ScheduleSlot> shifts = new ArrayList<>();

    public DeleteShiftSheet deleteShiftDialog;
    public AddShiftSheet addShiftDialog;

    /**
     * These defaults of 1 stay in place only when setupViews returns early for a missing extra.
     */
    public int doctorId = 1;
    public int dayId = 1;

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_shift, null, false);
        int missingId = R.id.btn_add;
        FloatingActionButton addButton = view.findViewById(R.id.btn_add);
        if (addButton != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                return new FabListBinding((CoordinatorLayout) view, addButton, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new ShiftPresenter(this);
    }

    @Override
    public void setupViews() {
        // The key must match the "data" key written by startShift.
        DaySchedule data = (DaySchedule) getIntent().getSerializableExtra("data");
        // Returning here leaves the adapter, both sheets and the add button's listener unset, so
        // the screen is empty and inert.
        if (data == null) return;

        setActionBarTitle(data.dayValue);
        dayId = data.dayId;
        doctorId = userSession.getDoctorId();

        deleteShiftDialog = new DeleteShiftSheet(this::confirmDeleteShift);
        adapter = new ShiftAdapter(this::onShiftDelete);
        ((FabListBinding) binding).itemList.setAdapter(adapter);
        if (data.dataList != null) {
            // shifts, adapter.shifts and the day's dataList are one list, so the overlap check sees
            // exactly the rows on screen.
            shifts = data.dataList;
            adapter.shifts = shifts;
            adapter.notifyDataSetChanged();
        }

        addShiftDialog = new AddShiftSheet(this::saveShift);
        ((FabListBinding) binding).addButton.setOnClickListener(v -> {
            // Showing a dialog fragment that is already added throws, so a second tap while the
            // sheet is open is ignored.
            if (!addShiftDialog.isAdded())
                addShiftDialog.show(getSupportFragmentManager(), addShiftDialog.getTag());
        });
    }

    public void onShiftDelete(ScheduleSlot data, int position) {
        // The tapped shift is stored on the sheet before it opens so that its confirm callback
        // hands that same shift to confirmDeleteShift.
        deleteShiftDialog.shift = data;
        if (!deleteShiftDialog.isAdded())
            deleteShiftDialog.show(getSupportFragmentManager(), deleteShiftDialog.getTag());
    }

    public final void saveShift(ScheduleSlot shift, int type) {
        boolean hasError = true;

        // The fields are checked in order and only the first missing one is reported; empty
        // strings count as missing, like null.
        if (shift.getFromHour() == null || shift.getFromHour().isEmpty())
            showToast(getString(R.string.please_select_start_time));

        else if (shift.getToHour() == null || shift.getToHour().isEmpty())
            showToast(getString(R.string.please_select_end_time));

        else if (shift.getStartDate() == null || shift.getStartDate().isEmpty())
            showToast(getString(R.string.please_select_start_date));

        else
            hasError = false;

        if (hasError) return;

        // Hours are strings parsed as doubles, so a non-numeric value throws NumberFormatException
        // here.
        double fromHour = Double.parseDouble(shift.getFromHour());
        double toHour = Double.parseDouble(shift.getToHour());
        // A value of 0 in either hour is rejected, so a shift from 0 to 8 fails with the
        // invalid-data toast.
        if (fromHour == 0.0 || toHour == 0.0) {
            showToast(getString(R.string.this_shift) + " " + shift.getShiftData() + " " + getString(R.string.is_invalid_data));
            hasError = true;
        } else {
            // Each listed shift is checked in turn, and the loop stops at the first one that
            // collides.
            for (ScheduleSlot other : shifts) {
                double otherFrom = Double.parseDouble(other.getFromHour());
                double otherTo = Double.parseDouble(other.getToHour());
                // Against an existing shift from 9 to 17, new shifts 8–10, 8–9 and 8–18 (which
                // encloses it) count as overlapping, but 17–20 does not. A start equal to the
                // other's end is allowed; an end equal to the other's start is not.
                boolean timesOverlap = fromHour >= otherFrom && fromHour < otherTo
                        || toHour >= otherFrom && toHour <= otherTo
                        || fromHour < otherFrom && toHour > otherTo;
                if (!timesOverlap) continue;

                // an existing shift that ends before the new one starts does not collide with it
                if (other.getEndDate() != null) {
                    // A parse failure on either date counts as not ending before, so the overlap
                    // is still reported; a new start on the same day as the other's end also still
                    // collides, because after() is strict.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    boolean endsBeforeStart;
                    try {
                        Date endDate = format.parse(other.getEndDate());
                        Date startDate = format.parse(shift.getStartDate());
                        endsBeforeStart = endDate != null && startDate != null && startDate.after(endDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        endsBeforeStart = false;
                    }
                    if (endsBeforeStart) continue;
                }

                // The alert's callback does nothing; it only tells the user which shift collides.
                alertHelper.showAlert(2,
                        null,
                        getString(R.string.this_shift) + " " + shift.getShiftData() + " "
                                + getString(R.string.is_overlapping_with_this_shift) + " " + other.getShiftData(),
                        getString(R.string.close),
                        () -> {}
                );
                hasError = true;
                // Only the first conflicting shift is reported, even if several overlap.
                break;
            }
        }

        if (!hasError) {
            // The sheet is dismissed only on a valid shift; on any error it stays open so the user
            // can correct the input.
            addShiftDialog.dismiss();
            // Day, doctor and active flag come from this screen, not from the sheet, and must be
            // set before the payload is built.
            shift.setDayNo(dayId);
            shift.setDoctorId(doctorId);
            shift.setIsActive(true);
            ShiftPresenter shiftPresenter = (ShiftPresenter) this.presenter;
            // The API takes a list, so the single shift is wrapped in a one-element list.
            ScheduleSlotListPayload payload = new ScheduleSlotListPayload(Collections.singletonList(shift));
            Observable request = shiftPresenter.apiHelper.postJson("api/AppointmentsShcedule", payload, ScheduleSlotListResponse.class);
            CompositeDisposable disposables = shiftPresenter.compositeDisposable;
            Observable subscribed = request.doOnSubscribe((Consumer<Disposable>) disposable -> shiftPresenter.onSubscribe(disposable));
            // On success both the sent payload and the response go to onAddShiftSuccess, and the
            // progress indicator is hidden however the request ends.
            disposables.add(subscribed.doFinally(new ShiftHideProgressAction(shiftPresenter.view))
                    .subscribe(response -> shiftPresenter.onAddShiftSuccess(payload, (ScheduleSlotListResponse) response),
                            throwable -> shiftPresenter.handleError((Throwable) throwable)));
        }
    }

    public static void startShift(Context context, DaySchedule data) {
        Intent intent = new Intent(context, ShiftActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    public final void confirmDeleteShift(ScheduleSlot data, int deleteOption) {
        // An end date is required because deletion sets it through updateShiftEndDate rather than
        // removing the shift; without one the delete sheet stays open.
        if (data.getEndDate() == null) {
            showToast(getString(R.string.please_select_delete_date));
        } else {
            // The sheet is closed before the confirmation alert opens, and deleteOption is
            // forwarded unchanged to the presenter.
            deleteShiftDialog.dismiss();
            alertHelper.showAlert(2,
                    null,
                    getString(R.string.are_you_sure_you_want_to_delete_this_working_shift) + " " + data.getShiftData() + " ?",
                    getString(R.string.delete),
                    () -> ((ShiftPresenter) presenter).updateShiftEndDate(data, deleteOption)
            );
        }
    }
}

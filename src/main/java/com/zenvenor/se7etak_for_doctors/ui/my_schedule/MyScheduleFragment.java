/*
 * Loads the doctor's weekly schedule and shows it as a list of seven days, each holding that day's
 * slots, and tapping a day opens ShiftActivity for it. setupViews gives the list a one-column
 * layout. Each onResume clears weekDays and, when a doctor id is set, requests the schedule
 * through the presenter's API helper. populateSchedule, the ScheduleView callback, then rebuilds
 * the days and sets a new adapter.
 */
package com.zenvenor.se7etak_for_doctors.ui.my_schedule;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.my_schedule.shift.ShiftActivity;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.ui.binding.ConstraintRecyclerBinding;
import app.response.ScheduleSlotListResponse;
import app.model.schedule.DaySchedule;
import app.model.schedule.ScheduleSlot;
import app.schedule.DayScheduleAdapter;
import app.schedule.ScheduleConsumer;
import app.schedule.SchedulePresenter;
import app.schedule.ScheduleHideProgressAction;
import app.schedule.ScheduleView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyScheduleFragment extends BaseFragment implements ScheduleView {

    /**
     * Index equals day number: populateSchedule adds Sunday to Saturday in order as days 0 to 6,
     * and slots are put into the list by that index.
     */
    public final List<DaySchedule> weekDays = new ArrayList<>();

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_schedule, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ConstraintRecyclerBinding((ConstraintLayout) view, recyclerView);
    }

    @Override
    public BasePresenter createPresenter() {
        return new SchedulePresenter(this);
    }

    @Override
    public void populateSchedule(ScheduleSlotListResponse response) {
        // A null response or null data sets no adapter, so after the clear in onResume the screen
        // shows no days.
        if (response != null && response.getData() != null) {
            List<ScheduleSlot> dataList = response.getData();
            weekDays.add(new DaySchedule(0, getString(R.string.sunday)));
            weekDays.add(new DaySchedule(1, getString(R.string.monday)));
            weekDays.add(new DaySchedule(2, getString(R.string.tuesday)));
            weekDays.add(new DaySchedule(3, getString(R.string.wednesday)));
            weekDays.add(new DaySchedule(4, getString(R.string.thursday)));
            weekDays.add(new DaySchedule(5, getString(R.string.friday)));
            weekDays.add(new DaySchedule(6, getString(R.string.saturday)));
            // getDayNo() is used directly as the list index, so it must be 0 to 6; a slot with day
            // 2 goes to Tuesday, while 7 or -1 throws IndexOutOfBoundsException.
            for (ScheduleSlot slot : dataList)
                weekDays.get(slot.getDayNo()).dataList.add(slot);
            ((ConstraintRecyclerBinding) binding).itemList.setAdapter(new DayScheduleAdapter(weekDays, (day, position) -> ShiftActivity.startShift(getContext(), day)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing first makes each reload rebuild the seven days instead of appending a second
        // set behind the first.
        weekDays.clear();
        // With a doctor id of -1 no request is sent and the list stays empty.
        if (userSession.getDoctorId() != -1) {
            SchedulePresenter schedulePresenter = (SchedulePresenter) this.presenter;
            Integer doctorId = userSession.getDoctorId();
            // The doctor id is appended to the path as its last segment, and no query parameters
            // are passed.
            Observable request = schedulePresenter.apiHelper.getWithQuery("api/AppointmentsShcedule/GetAppointmentsShcedule/" + doctorId, null, ScheduleSlotListResponse.class);
            CompositeDisposable disposables = schedulePresenter.compositeDisposable;
            // doOnSubscribe hands the subscription to the presenter, and doFinally runs the
            // hide-progress action on success, error or disposal alike.
            Observable subscribed = request.doOnSubscribe((Consumer<Disposable>) disposable -> schedulePresenter.onSubscribe(disposable));
            Observable finished = subscribed.doFinally(new ScheduleHideProgressAction(schedulePresenter.view));
            // Results go to ScheduleConsumer and failures go to the presenter's handleError.
            disposables.add(finished.subscribe(new ScheduleConsumer(schedulePresenter.view),
                    (Consumer<Throwable>) throwable -> schedulePresenter.handleError(throwable)));
        }
    }

    @Override
    public void setupViews() {

        // A span count of 1 makes the grid a single vertical column of days.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        ((ConstraintRecyclerBinding) binding).itemList.setLayoutManager(layoutManager);
    }

}

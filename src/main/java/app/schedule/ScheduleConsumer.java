package app.schedule;

import com.zenvenor.se7etak_for_doctors.ui.my_schedule.MyScheduleFragment;

import app.response.ScheduleSlotListResponse;

import io.reactivex.functions.Consumer;

/**
 * Passes the loaded schedule on to the schedule screen.
 */
public final class ScheduleConsumer implements Consumer {

    public final ScheduleView view;

    public ScheduleConsumer(ScheduleView view) {
        this.view = view;
    }

    /**
     * The result must be a ScheduleSlotListResponse and the view a MyScheduleFragment, or the casts throw.
     */
    @Override
    public final void accept(Object result) {
        ((MyScheduleFragment) view).populateSchedule((ScheduleSlotListResponse) result);
    }
}

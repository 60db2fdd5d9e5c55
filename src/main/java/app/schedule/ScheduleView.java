package app.schedule;

import app.base.BaseView;
import app.response.RecordResponse;

/**
 * Implementers must be both a BaseFragment and a MyScheduleFragment, because the schedule
 * callbacks cast to them.
 */
public interface ScheduleView extends BaseView {

    void populateSchedule(RecordResponse response);
}

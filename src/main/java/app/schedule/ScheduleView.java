/*
 * Callback contract the schedule screen implements to receive a loaded schedule response.
 */
package app.schedule;

import app.base.BaseView;
import app.response.ScheduleSlotListResponse;

public interface ScheduleView extends BaseView {

    void populateSchedule(ScheduleSlotListResponse response);
}

package app.schedule;

import app.base.BaseView;

/**
 * Implementers must be both a BaseFragment and a MyScheduleFragment, because the schedule
 * callbacks cast to them.
 */
public interface ScheduleView extends BaseView {
}

package app.appointments.today;

import app.base.BaseView;

/**
 * Has no members of its own. Presenters cast implementations to concrete fragment classes.
 */
public interface TodayAppointmentsView extends BaseView {
}

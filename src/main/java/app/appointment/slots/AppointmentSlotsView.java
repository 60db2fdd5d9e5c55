package app.appointment.slots;

import app.base.BaseView;

/**
 * Implementers must be both a BaseActivity and an AppointmentDataActivity, because the delete
 * callbacks cast to them.
 */
public interface AppointmentSlotsView extends BaseView {
}

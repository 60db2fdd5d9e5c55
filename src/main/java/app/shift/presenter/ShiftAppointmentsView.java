/*
 * Adds nothing to BaseView; callers cast it to the concrete fragment.
 */
package app.shift.presenter;

import app.base.BaseView;

public interface ShiftAppointmentsView extends BaseView {
}

/*
 * Marker view type for the shift screen, adding nothing to BaseView.
 */
package app.schedule.shift;

import app.base.BaseView;

public interface ShiftView extends BaseView {
}

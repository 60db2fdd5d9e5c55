/*
 * View contract notified with the slot returned once a deletion succeeds.
 */
package app.appointment.slots;

import app.base.BaseView;
import app.model.SlotSchedule;

public interface AppointmentSlotsView extends BaseView {

    void onDeleteSuccess(SlotSchedule slotSchedule);
}

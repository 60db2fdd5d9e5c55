package app.prescription.addmedication.support;

import app.base.BaseView;

/**
 * Marker for the add-medication screen. The presenter casts it to AddMedicationActivity.
 */
public interface AddMedicationView extends BaseView {
}

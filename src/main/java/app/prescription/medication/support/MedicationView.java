package app.prescription.medication.support;

import app.base.BaseView;

/**
 * Marker for the medication screen. Its handlers cast it to MedicationActivity.
 */
public interface MedicationView extends BaseView {
}

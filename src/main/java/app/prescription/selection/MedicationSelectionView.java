package app.prescription.selection;

import app.base.BaseView;

/**
 * Marker for the medication selection screen. Implementations are cast to
 * SelectableMedicationActivity.
 */
public interface MedicationSelectionView extends BaseView {

}

package app.appointment.prescription;

import app.base.BaseView;

/**
 * Declares no members of its own. The consumers cast it to PrescriptionFragment.
 */
public interface PrescriptionView extends BaseView {
}

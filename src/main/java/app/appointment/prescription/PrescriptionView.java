package app.appointment.prescription;

import app.base.BaseView;

/**
 * Declares no members of its own. Callers cast it to PrescriptionFragment or BaseFragment.
 */
public interface PrescriptionView extends BaseView {
}

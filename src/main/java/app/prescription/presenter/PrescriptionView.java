package app.prescription.presenter;

import app.base.BaseView;

/**
 * This is a marker type. Presenters cast implementations to PrescriptionFragment.
 */
public interface PrescriptionView extends BaseView {
}

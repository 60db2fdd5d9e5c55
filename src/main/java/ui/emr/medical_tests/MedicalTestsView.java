package ui.emr.medical_tests;

import app.base.BaseView;

/**
 * The medical tests screen, as its presenter and callbacks see it.
 */
public interface MedicalTestsView extends BaseView {
    void showTests(app.response.EntryListResponse response);
}

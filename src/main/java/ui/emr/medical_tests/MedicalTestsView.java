package ui.emr.medical_tests;

import app.base.BaseView;

/**
 * Adds nothing to BaseView. The callbacks still need a MedicalTestsActivity behind it.
 */
public interface MedicalTestsView extends BaseView {
    void showTests(app.response.EntryListResponse response);
}

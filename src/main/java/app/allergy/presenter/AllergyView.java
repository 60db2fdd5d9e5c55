package app.allergy.presenter;

import app.base.BaseView;

/**
 * This is a marker type for the allergies screen. The presenter and its callbacks cast it to
 * AllergiesActivity and BaseActivity.
 */
public interface AllergyView extends BaseView {
    void showAllergies(app.response.WrapperListResponse response);
}

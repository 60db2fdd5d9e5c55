package app.allergy.presenter;

import app.base.BaseView;

/**
 * The allergies screen, as its presenter and callbacks see it.
 */
public interface AllergyView extends BaseView {
    void showAllergies(app.response.WrapperListResponse response);
}

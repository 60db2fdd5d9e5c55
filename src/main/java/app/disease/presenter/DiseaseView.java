package app.disease.presenter;

import app.base.BaseView;

/**
 * The diseases screen, as its presenter and callbacks see it.
 */
public interface DiseaseView extends BaseView {
    void showDiseases(app.response.DiseaseListResponse response);
}

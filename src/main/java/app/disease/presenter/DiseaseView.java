package app.disease.presenter;

import app.base.BaseView;

/**
 * This is a marker type for the diseases screen. The presenter and its callbacks cast it to
 * DiseasesActivity and BaseActivity.
 */
public interface DiseaseView extends BaseView {
    void showDiseases(app.response.DiseaseListResponse response);
}

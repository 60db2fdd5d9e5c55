package ui.emr.family_history;

import app.base.BaseView;

/**
 * The family history screen, as its presenter and callbacks see it.
 */
public interface FamilyHistoryView extends BaseView {
    void showFamilyHistory(app.response.ItemWrapperListResponse response);
}

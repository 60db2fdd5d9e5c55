package ui.emr.family_history;

import app.base.BaseView;

/**
 * Adds nothing to BaseView. The callbacks still need a FamilyHistoryActivity behind it.
 */
public interface FamilyHistoryView extends BaseView {
    void showFamilyHistory(app.response.ItemWrapperListResponse response);
}

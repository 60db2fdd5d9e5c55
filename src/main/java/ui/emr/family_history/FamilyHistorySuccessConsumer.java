package ui.emr.family_history;

import app.model2.ItemWrapperListResponse;

import j.a.z.c;

/**
 * Hands the response to the screen. The view must be a FamilyHistoryActivity and the value an
 * ItemWrapperListResponse.
 */
public final class FamilyHistorySuccessConsumer implements c
{
    public final FamilyHistoryView view;
    
    public FamilyHistorySuccessConsumer(final FamilyHistoryView view) {
        this.view = view;
    }
    
    @Override
    public final void accept(final Object o) {
        ((FamilyHistoryActivity) this.view).showFamilyHistory((ItemWrapperListResponse)o);
    }
}

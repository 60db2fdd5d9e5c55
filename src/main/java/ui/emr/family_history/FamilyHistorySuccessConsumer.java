package ui.emr.family_history;

import app.response.ItemWrapperListResponse;

import io.reactivex.functions.Consumer;

/**
 * Hands the response to the screen. The value must be an ItemWrapperListResponse.
 */
public final class FamilyHistorySuccessConsumer implements Consumer
{
    public final FamilyHistoryView view;
    
    public FamilyHistorySuccessConsumer(final FamilyHistoryView view) {
        this.view = view;
    }
    
    @Override
    public final void accept(final Object response) {
        this.view.showFamilyHistory((ItemWrapperListResponse)response);
    }
}

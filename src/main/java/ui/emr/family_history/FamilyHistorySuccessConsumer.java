package ui.emr.family_history;

import app.response.ItemWrapperListResponse;
import com.zenvenor.se7etak_for_doctors.ui.emr.family_history.FamilyHistoryActivity;

import io.reactivex.functions.Consumer;

/**
 * Hands the response to the screen. The view must be a FamilyHistoryActivity and the value an
 * ItemWrapperListResponse.
 */
public final class FamilyHistorySuccessConsumer implements Consumer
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

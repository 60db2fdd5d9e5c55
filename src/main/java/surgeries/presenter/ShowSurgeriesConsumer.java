package surgeries.presenter;

import com.zenvenor.se7etak_for_doctors.ui.emr.surgeries.SurgeriesActivity;

import app.response.SurgeryListResponse;

import io.reactivex.functions.Consumer;

/**
 * Hands each emitted SurgeryListResponse to the screen. The view must be a SurgeriesActivity, or
 * the cast fails.
 */
public final class ShowSurgeriesConsumer implements Consumer {
    public final SurgeriesView view;

    public ShowSurgeriesConsumer(SurgeriesView surgeriesView) {
        this.view = surgeriesView;
    }

    @Override
    public final void accept(Object response) {
        ((SurgeriesActivity) this.view).showSurgeries((SurgeryListResponse) response);
    }
}

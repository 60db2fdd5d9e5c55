package app.allergy.presenter;

import app.response.WrapperListResponse;

import io.reactivex.functions.Consumer;

/**
 * Passes the allergy list to showAllergies. The item must be a WrapperListResponse.
 */
public final class AllergiesConsumer implements Consumer {
    public final AllergyView view;

    public AllergiesConsumer(AllergyView allergyView) {
        this.view = allergyView;
    }

    @Override
    public final void accept(Object response) {
        this.view.showAllergies((WrapperListResponse) response);
    }
}

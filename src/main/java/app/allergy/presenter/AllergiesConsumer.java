package app.allergy.presenter;

import com.zenvenor.se7etak_for_doctors.ui.emr.allergies.AllergiesActivity;

import app.response.WrapperListResponse;

import io.reactivex.functions.Consumer;

/**
 * Passes the allergy list to showAllergies. The view must be an AllergiesActivity and the item a
 * WrapperListResponse.
 */
public final class AllergiesConsumer implements Consumer {
    public final AllergyView view;

    public AllergiesConsumer(AllergyView allergyView) {
        this.view = allergyView;
    }

    @Override
    public final void accept(Object obj) {
        ((AllergiesActivity) this.view).showAllergies((WrapperListResponse) obj);
    }
}

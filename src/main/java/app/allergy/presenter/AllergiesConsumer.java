package app.allergy.presenter;

import com.zenvenor.se7etak_for_doctors.ui.emr.allergies.AllergiesActivity;

import app.model2.WrapperListResponse;

import j.a.z.c;

/**
 * Passes the allergy list to showAllergies. The view must be an AllergiesActivity and the item a
 * WrapperListResponse.
 */
public final class AllergiesConsumer implements c {
    public final AllergyView view;

    public AllergiesConsumer(AllergyView allergyView) {
        this.view = allergyView;
    }

    @Override
    public final void accept(Object obj) {
        ((AllergiesActivity) this.view).showAllergies((WrapperListResponse) obj);
    }
}

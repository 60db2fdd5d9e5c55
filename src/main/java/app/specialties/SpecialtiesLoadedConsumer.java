/*
 * RxJava Consumer for the specialties screen. Each emission is forwarded to onSpecialtiesLoaded,
 * so two emissions mean two calls, with the later list delivered last.
 */
package app.specialties;

import com.zenvenor.se7etak_for_doctors.ui.authentication.specialties.SpecialtiesActivity;

import app.response.SpecialtyListResponse;

import io.reactivex.functions.Consumer;

public final class SpecialtiesLoadedConsumer implements Consumer {
    public final SpecialtyView view;

    /**
     * Forwards each loaded specialty list to the screen that owns this handler.
     */
    public SpecialtiesLoadedConsumer(SpecialtyView specialtyView) {
        this.view = specialtyView;
    }

    @Override
    public final void accept(Object response) {
        // Both casts throw ClassCastException unless the item is a SpecialtyListResponse and the view
        // is a SpecialtiesActivity.
        ((SpecialtiesActivity) this.view).onSpecialtiesLoaded((SpecialtyListResponse) response);
    }
}

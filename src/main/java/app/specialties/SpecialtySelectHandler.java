package app.specialties;

import com.zenvenor.se7etak_for_doctors.ui.authentication.specialties.SpecialtiesActivity;

import app.response.SpecialtyListResponse;

import io.reactivex.functions.Consumer;

public final class SpecialtySelectHandler implements Consumer {
    public final SpecialtyView activity;

    /**
     * Forwards each loaded schedule response to the screen that owns this handler.
     */
    public SpecialtySelectHandler(SpecialtyView specialtyView) {
        this.activity = specialtyView;
    }

    @Override
    public final void accept(Object o) {
        // Both casts throw ClassCastException unless the item is a SpecialtyListResponse and the view
        // is a SpecialtiesActivity.
        SpecialtyListResponse scheduleResponse = (SpecialtyListResponse) o;
        ((SpecialtiesActivity) this.activity).onSpecialtiesLoaded(scheduleResponse);
    }
}

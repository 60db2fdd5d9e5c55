package app.specialties;

import com.zenvenor.se7etak_for_doctors.ui.authentication.specialties.SpecialtiesActivity;

import app.response.ScheduleResponse;

import io.reactivex.functions.Consumer;

public final class SpecialtiesLoadedConsumer implements Consumer {
    public final SpecialtyView view;

    /**
     * Forwards each loaded schedule response to the screen that owns this handler.
     */
    public SpecialtiesLoadedConsumer(SpecialtyView specialtyView) {
        this.view = specialtyView;
    }

    @Override
    public final void accept(Object o) {
        // Both casts throw ClassCastException unless the item is a ScheduleResponse and the view
        // is a SpecialtiesActivity.
        ScheduleResponse scheduleResponse = (ScheduleResponse) o;
        ((SpecialtiesActivity) this.view).onSpecialtiesLoaded(scheduleResponse);
    }
}

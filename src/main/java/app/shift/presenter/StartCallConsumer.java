/*
 * RxJava Consumer that takes raw Objects. Each emitted item is cast to ApiResponse and passed on,
 * so an item of another type throws ClassCastException and handleStartCall never runs.
 */
package app.shift.presenter;

import com.zenvenor.se7etak_for_doctors.ui.emergency.shift_appointments.ShiftAppointmentsFragment;

import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

/**
 * Passes the start call response to handleStartCall. The view must be a
 * ShiftAppointmentsFragment, or the cast throws.
 */
public final class StartCallConsumer implements Consumer {
    public final ShiftAppointmentsView view;

    public StartCallConsumer(ShiftAppointmentsView shiftAppointmentsView) {
        this.view = shiftAppointmentsView;
    }

    @Override
    public final void accept(Object obj) {
        ((ShiftAppointmentsFragment) this.view).handleStartCall((ApiResponse) obj);
    }
}

/*
 * Passes the SlotSchedule emitted by the cancel request to the fragment's onCancelAppointment.
 * TodayAppointmentsPresenter.cancelAppointment subscribes it as the success handler, and the held
 * view must be a TodayAppointmentsFragment.
 */
package app.appointments.today;

import com.zenvenor.se7etak_for_doctors.ui.todayappointments.TodayAppointmentsFragment;

import app.model.SlotSchedule;

import io.reactivex.functions.Consumer;

public final class CancelResultConsumer implements Consumer {
    public final TodayAppointmentsView fragment;

    @Override
    public final void accept(Object obj) {
        ((TodayAppointmentsFragment) this.fragment).onCancelAppointment((SlotSchedule) obj);
    }

    public CancelResultConsumer(TodayAppointmentsView todayAppointmentsView) {
        this.fragment = todayAppointmentsView;
    }
}

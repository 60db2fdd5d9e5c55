/*
 * Delivers the pending-appointments ListEnvelopeResponse to the fragment's showAppointments, and
 * loadPendingAppointments subscribes it as the success handler. accept casts both the emitted
 * object and the held view, so either type mismatch throws ClassCastException.
 */
package app.appointments.today;

import com.zenvenor.se7etak_for_doctors.ui.todayappointments.TodayAppointmentsFragment;

import app.response.ListEnvelopeResponse;

import io.reactivex.functions.Consumer;

public final class PendingAppointmentsConsumer implements Consumer {
    public final TodayAppointmentsView fragment;

    @Override
    public final void accept(Object obj) {
        ((TodayAppointmentsFragment) this.fragment).showAppointments((ListEnvelopeResponse) obj);
    }

    public PendingAppointmentsConsumer(TodayAppointmentsView todayAppointmentsView) {
        this.fragment = todayAppointmentsView;
    }
}

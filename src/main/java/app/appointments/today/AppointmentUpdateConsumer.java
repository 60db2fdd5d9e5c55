/*
 * Forwards a start-call ApiResponse from an RxJava stream to
 * TodayAppointmentsFragment.onStartCall. The held view must be that fragment class, or the cast in
 * accept throws ClassCastException.
 */
package app.appointments.today;

import com.zenvenor.se7etak_for_doctors.ui.todayappointments.TodayAppointmentsFragment;

import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

public final class AppointmentUpdateConsumer implements Consumer {
    public final TodayAppointmentsView fragment;

    @Override
    public final void accept(Object obj) {
        ((TodayAppointmentsFragment) this.fragment).onStartCall((ApiResponse) obj);
    }

    public AppointmentUpdateConsumer(TodayAppointmentsView todayAppointmentsView) {
        this.fragment = todayAppointmentsView;
    }
}

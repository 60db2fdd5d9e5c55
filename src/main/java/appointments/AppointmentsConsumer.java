package appointments;

import com.zenvenor.se7etak_for_doctors.ui.myappointments.MyAppointmentsFragment;

import app.response.ListEnvelopeResponse;

import io.reactivex.functions.Consumer;

public final class AppointmentsConsumer implements Consumer {
    public final AppointmentsView view;

    public AppointmentsConsumer(final AppointmentsView view) {
        this.view = view;
    }

    /**
     * The view must be a MyAppointmentsFragment and result a ListEnvelopeResponse, or the casts
     * throw.
     */
    @Override
    public final void accept(Object result) {
        ((MyAppointmentsFragment)this.view).showAppointments((ListEnvelopeResponse)result);
    }
}

/*
 * Hands each EnvelopeResponse from an RxJava stream to MainActivity.showRunningAppointment.
 * Because accept casts the stored view, it must be a MainActivity.
 */
package app.main.actions;

import com.zenvenor.se7etak_for_doctors.ui.main.MainActivity;

import app.response.EnvelopeResponse;

import io.reactivex.functions.Consumer;

public final class MainResultConsumer implements Consumer<EnvelopeResponse> {
    public final MainView view;

    public MainResultConsumer(MainView view) {

        this.view = view;
    }

    @Override
    public void accept(EnvelopeResponse envelopeResponse) {
        ((MainActivity) view).showRunningAppointment(envelopeResponse);
    }
}

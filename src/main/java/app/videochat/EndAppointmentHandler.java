/*
 * Success callback for VideoChatPresenter.endAppointment; passes the ApiResponse to
 * VideoChatViewActivity.endCall, which requires the held view to be that activity.
 */
package app.videochat;

import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

public final class EndAppointmentHandler implements Consumer {
    public final VideoChatView view;

    public EndAppointmentHandler(VideoChatView videoChatView) {
        this.view = videoChatView;
    }

    @Override
    public final void accept(Object response) {
        ((VideoChatViewActivity) this.view).endCall((ApiResponse) response);
    }
}

/*
 * Success callback for VideoChatPresenter.loadConsultancy; it casts the response to ApiResponse
 * and hands it to VideoChatViewActivity.onDiagnoseSaved.
 */
package app.videochat;

import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

/**
 * The held view must actually be a VideoChatViewActivity or accept throws ClassCastException.
 */
public final class ConsultancyHandler implements Consumer {
    public final VideoChatView view;

    public ConsultancyHandler(VideoChatView videoChatView) {
        this.view = videoChatView;
    }

    @Override
    public final void accept(Object response) {
        ((VideoChatViewActivity) this.view).onDiagnoseSaved((ApiResponse) response);
    }
}

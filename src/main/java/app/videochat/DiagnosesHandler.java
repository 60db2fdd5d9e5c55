/*
 * RxJava Consumer that hands a lookup response to the video chat activity.
 */
package app.videochat;

import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import app.response.IdLookupResponse;

import io.reactivex.functions.Consumer;

/**
 * Passes the lookup response to showDiagnosisTypeSheet; the view must be a VideoChatViewActivity.
 */
public final class DiagnosesHandler implements Consumer {
    public final VideoChatView view;

    public DiagnosesHandler(VideoChatView videoChatView) {
        this.view = videoChatView;
    }

    /**
     * The raw Consumer receives Object, so the cast to IdLookupResponse throws ClassCastException
     * if the stream emits another type.
     */
    @Override
    public final void accept(Object response) {
        ((VideoChatViewActivity) this.view).showDiagnosisTypeSheet((IdLookupResponse) response);
    }
}

package app.videochat;

import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import app.response.IdLookupResponse;

import io.reactivex.functions.Consumer;

/**
 * Passes the lookup response to showConfirmDialog; the view must be a VideoChatViewActivity.
 */
public final class DetailsHandler implements Consumer {
    public final VideoChatView view;

    public DetailsHandler(VideoChatView videoChatView) {
        this.view = videoChatView;
    }

    @Override
    public final void accept(Object obj) {
        ((VideoChatViewActivity) this.view).showConfirmDialog((IdLookupResponse) obj);
    }
}

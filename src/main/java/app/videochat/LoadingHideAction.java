/*
 * Runs in doFinally of each presenter request, hiding the progress shown at subscription.
 */
package app.videochat;

import app.base.BaseActivity;

public final class LoadingHideAction implements io.reactivex.functions.Action {
    public final VideoChatView view;

    public LoadingHideAction(VideoChatView videoChatView) {
        this.view = videoChatView;
    }

    @Override
    public final void run() {
        ((BaseActivity) this.view).hideProgress();
    }
}

package app.ui.chat;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

/**
 * Hides the progress indicator. presenter must be a BaseActivity.
 */
public final class ChatCompleteAction implements Action {

    public final ChatView presenter;

    public ChatCompleteAction(ChatView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ((BaseActivity) presenter).hideProgress();
    }
}

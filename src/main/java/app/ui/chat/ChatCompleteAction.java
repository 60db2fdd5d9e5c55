package app.ui.chat;

import app.base.BaseActivity;

import j.a.z.a;

/**
 * Hides the progress indicator. presenter must be a BaseActivity.
 */
public final class ChatCompleteAction implements a {

    public final ChatView presenter;

    public ChatCompleteAction(ChatView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ((BaseActivity) presenter).hideProgress();
    }
}

package app.ui.chat;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

/**
 * Hides the progress indicator. view must be a BaseActivity.
 */
public final class ChatCompleteAction implements Action {

    public final ChatView view;

    public ChatCompleteAction(ChatView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ((BaseActivity) view).hideProgress();
    }
}

package app.ui.chat;

import app.base.BaseActivity;
import app.base.BasePresenter;

import j.a.x.c;

public class ChatPresenter extends BasePresenter {

    public final ChatView view;

    public ChatPresenter(ChatView view) {
        super(view);
        this.view = view;
    }

    /**
     * Only shows the progress indicator. view must be a BaseActivity.
     */
    public void refresh(final c e) {
        ((BaseActivity) view).showProgress();
    }
}

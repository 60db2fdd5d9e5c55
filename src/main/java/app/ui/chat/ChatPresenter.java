/*
 * Presenter that keeps its ChatView and shows the progress indicator when an upload starts. The
 * view must be a BaseActivity for that cast to succeed.
 */
package app.ui.chat;

import app.base.BaseActivity;
import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class ChatPresenter extends BasePresenter {

    public final ChatView view;

    public ChatPresenter(ChatView view) {
        super(view);
        this.view = view;
    }

    public void onUploadStarted(final Disposable disposable) {
        ((BaseActivity) view).showProgress();
    }
}

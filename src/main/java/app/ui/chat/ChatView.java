/*
 * Marker interface that adds nothing to BaseView; ChatMessageConsumer casts it to ChatActivity and
 * ChatPresenter casts it to BaseActivity.
 */
package app.ui.chat;

import app.base.BaseView;

public interface ChatView extends BaseView {
}

/*
 * View contract for the subscribers screen, which receives the loaded packages.
 */
package app.presenter.subscribers;

import app.base.BaseView;
import app.response.ItemHolderResponse;

public interface SubscribersView extends BaseView {
    void showSubscribers(ItemHolderResponse response);
}

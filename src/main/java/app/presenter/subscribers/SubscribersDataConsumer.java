/*
 * Gives a loaded packages response to SubscribersActivity.showSubscribers; the view must be that
 * activity and the response an ItemHolderResponse, or the casts throw.
 */
package app.presenter.subscribers;

import com.zenvenor.se7etak_for_doctors.ui.subscribers.SubscribersActivity;

import app.response.ItemHolderResponse;

import io.reactivex.functions.Consumer;

public final class SubscribersDataConsumer implements Consumer {
    public final SubscribersView view;
    public SubscribersDataConsumer(SubscribersView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object response) {
          ((SubscribersActivity)view).showSubscribers((ItemHolderResponse) response);
    }
}

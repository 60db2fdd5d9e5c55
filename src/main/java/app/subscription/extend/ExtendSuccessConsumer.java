/*
 * Closes the extend activity once the extension request succeeds, ignoring the response. The held
 * view must be an ExtendActivity, or the cast throws.
 */
package app.subscription.extend;

import com.zenvenor.se7etak_for_doctors.ui.subscribers.extend.ExtendActivity;

import io.reactivex.functions.Consumer;

public final class ExtendSuccessConsumer implements Consumer {
    public final ExtendPackageView activity;

    @Override
    public final void accept(Object response) {
        ((ExtendActivity) this.activity).finish();
    }

    public ExtendSuccessConsumer(ExtendPackageView extendPackageView) {
        this.activity = extendPackageView;
    }
}

/*
 * Passes a loaded GroupListResponse to the fragment's onFeesLoaded. The stored view must be a
 * RegisterThirdPageFragment, or the cast throws ClassCastException when a response arrives.
 */
package register.third.page;

import app.response.GroupListResponse;

import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_third_page.RegisterThirdPageFragment;

import io.reactivex.functions.Consumer;

public final class ResponseConsumer implements Consumer<GroupListResponse> {
    public final RegisterThirdPageView fragment;

    public ResponseConsumer(RegisterThirdPageView registerThirdPageView) {
        this.fragment = registerThirdPageView;
    }

    @Override
    public final void accept(GroupListResponse groupListResponse) {
        ((RegisterThirdPageFragment) this.fragment).onFeesLoaded(groupListResponse);
    }
}

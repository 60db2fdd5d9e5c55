/*
 * Hands each emitted UserModel, which the presenter uses for the sign-up result, to the fragment's
 * onUserRegistered. The stored view must be a RegisterThirdPageFragment, or the cast throws on
 * delivery.
 */
package register.third.page;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_third_page.RegisterThirdPageFragment;

import io.reactivex.functions.Consumer;

public final class UserModelConsumer implements Consumer<UserModel> {
    public final RegisterThirdPageView fragment;

    public UserModelConsumer(RegisterThirdPageView registerThirdPageView) {
        this.fragment = registerThirdPageView;
    }

    @Override
    public final void accept(UserModel userModel) {
        ((RegisterThirdPageFragment) this.fragment).onUserRegistered(userModel);
    }
}

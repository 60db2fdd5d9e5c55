/*
 * RxJava Consumer that hands each emitted item to the fragment's navigateToNextStep. The item must
 * be a UserModel and the view a RegisterSecondPageFragment, or a ClassCastException is thrown.
 */
package app.register.secondpage;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_second_page.RegisterSecondPageFragment;

import io.reactivex.functions.Consumer;

public final class UserModelConsumer
implements Consumer {
    public final RegisterSecondPageView view;

    public UserModelConsumer(RegisterSecondPageView registerSecondPageView) {
        this.view = registerSecondPageView;
    }

    @Override
    public final void accept(Object object) {
        ((RegisterSecondPageFragment)this.view).navigateToNextStep((UserModel)object);
    }
}

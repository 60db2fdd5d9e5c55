package app.register.secondpage;

import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_second_page.RegisterSecondPageFragment;

import app.response.LanguageSelection;

import io.reactivex.functions.Consumer;

/**
 * Uses the emitted language selection to set up the country spinner. The view must be a
 * RegisterSecondPageFragment and the value a LanguageSelection.
 */
public final class ProfileConsumer
implements Consumer {
    public final RegisterSecondPageView view;

    public ProfileConsumer(RegisterSecondPageView registerSecondPageView) {
        this.view = registerSecondPageView;
    }

    @Override
    public final void accept(Object object) {
        RegisterSecondPageView registerSecondPageView = this.view;
        LanguageSelection languageSelection = (LanguageSelection)object;
        ((RegisterSecondPageFragment)registerSecondPageView).setupCountrySpinner(languageSelection);
    }
}

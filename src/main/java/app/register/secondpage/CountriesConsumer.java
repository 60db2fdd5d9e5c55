/*
 * RxJava Consumer for the second registration page. It keeps the view from construction and, for
 * each emitted item, casts both view and item before calling setupCountrySpinner, so an item of
 * the wrong type throws ClassCastException.
 */
package app.register.secondpage;

import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_second_page.RegisterSecondPageFragment;

import app.response.LanguageSelection;

import io.reactivex.functions.Consumer;

/**
 * Uses the emitted language selection to set up the country spinner. The view must be a
 * RegisterSecondPageFragment and the value a LanguageSelection.
 */
public final class CountriesConsumer
implements Consumer {
    public final RegisterSecondPageView view;

    public CountriesConsumer(RegisterSecondPageView registerSecondPageView) {
        this.view = registerSecondPageView;
    }

    @Override
    public final void accept(Object object) {
        ((RegisterSecondPageFragment)this.view).setupCountrySpinner((LanguageSelection)object);
    }
}

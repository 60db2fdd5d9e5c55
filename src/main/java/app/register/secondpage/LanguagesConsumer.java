/*
 * RxJava Consumer that only stores the selection. Each emission replaces the fragment's
 * selectedLanguages field, so after two emissions the field holds the second one, and nothing else
 * on the fragment changes.
 */
package app.register.secondpage;

import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_second_page.RegisterSecondPageFragment;

import app.response.LanguageSelection;

import io.reactivex.functions.Consumer;

/**
 * Stores each emitted language selection on the fragment. The view must be a
 * RegisterSecondPageFragment and the value a LanguageSelection, or accept throws
 * ClassCastException.
 */
public final class LanguagesConsumer
implements Consumer {
    public final RegisterSecondPageView view;

    @Override
    public final void accept(Object object) {
        ((RegisterSecondPageFragment)this.view).selectedLanguages = (LanguageSelection)object;
    }

    public LanguagesConsumer(RegisterSecondPageView registerSecondPageView) {
        this.view = registerSecondPageView;
    }
}

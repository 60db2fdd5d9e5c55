package app.register.secondpage;

import app.base.BaseView;
import app.response.LanguageSelection;

/**
 * Lets the countries consumer fill the country spinner; other callers cast it to the concrete fragment.
 */
public interface RegisterSecondPageView
extends BaseView {
    void setupCountrySpinner(LanguageSelection model);
}

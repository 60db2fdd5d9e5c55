/*
 * RxJava Consumer that takes a raw Object. Each emission is cast and routed to the profile
 * activity's country spinner setup, so each emitted selection produces one setup call.
 */
package app.profile;

import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import app.response.LanguageSelection;

import io.reactivex.functions.Consumer;

/**
 * Passes a LanguageSelection to setupCountrySpinner. The view must be a ProfileActivity and the
 * result a LanguageSelection.
 */
public final class CountriesConsumer implements Consumer {
    public final ProfileView activity;

    public CountriesConsumer(ProfileView profileView) {
        this.activity = profileView;
    }

    @Override public final void accept(Object result) {
        ((ProfileActivity) this.activity).setupCountrySpinner((LanguageSelection) result);
    }
}

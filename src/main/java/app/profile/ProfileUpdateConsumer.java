package app.profile;

import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import app.model2.LanguageSelection;

import j.a.z.c;

/**
 * Passes a LanguageSelection to onCountriesLoaded. The view must be a ProfileActivity and the
 * result a LanguageSelection.
 */
public final class ProfileUpdateConsumer implements c {
    public final ProfileView activity;

    public ProfileUpdateConsumer(ProfileView profileView) {
        this.activity = profileView;
    }

    @Override public final void accept(Object result) {
        ProfileView profileView = this.activity;
        LanguageSelection selection = (LanguageSelection) result;
        ((ProfileActivity) profileView).onCountriesLoaded(selection);
    }
}

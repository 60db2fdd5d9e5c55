package app.profile;

import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import app.model2.LanguageSelection;

import j.a.z.c;

/**
 * Forwards a LanguageSelection to onLanguagesLoaded. The view must be a ProfileActivity or the
 * cast fails.
 */
public final class ProfileDataConsumer implements c {
    public final ProfileView activity;

    public ProfileDataConsumer(ProfileView profileView) {
        this.activity = profileView;
    }

    @Override public final void accept(Object result) {
        ProfileView profileView = this.activity;
        LanguageSelection selection = (LanguageSelection) result;
        ((ProfileActivity) profileView).onLanguagesLoaded(selection);
    }
}

/*
 * RxJava Consumer for the profile screen. Every emitted item is cast to LanguageSelection, so any
 * other type throws ClassCastException before setupLanguageSelection runs.
 */
package app.profile;

import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import app.response.LanguageSelection;

import io.reactivex.functions.Consumer;

/**
 * Forwards a LanguageSelection to setupLanguageSelection. The view must be a ProfileActivity or the
 * cast fails.
 */
public final class LanguagesConsumer implements Consumer {
    public final ProfileView activity;

    public LanguagesConsumer(ProfileView profileView) {
        this.activity = profileView;
    }

    @Override public final void accept(Object result) {
        ((ProfileActivity) this.activity).setupLanguageSelection((LanguageSelection) result);
    }
}

/*
 * Hides progress on the profile view. The view is cast to BaseActivity, so any other
 * implementation throws ClassCastException.
 */
package app.profile;

import app.base.BaseActivity;

import io.reactivex.functions.Action;

public final class HideProgressAction implements Action {
    public final ProfileView view;

    public HideProgressAction(ProfileView profileView) {
        this.view = profileView;
    }

    @Override public final void run() {
        ((BaseActivity) this.view).hideProgress();
    }
}

package app.profile;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import j.a.z.c;

/**
 * Passes the updated UserModel to onUserUpdated. The view must be a ProfileActivity and the result
 * a UserModel.
 */
public final class UserModelConsumer implements c {
    public final ProfileView activity;

    public UserModelConsumer(ProfileView profileView) {
        this.activity = profileView;
    }

    @Override public final void accept(Object result) {
        ProfileView profileView = this.activity;
        UserModel user = (UserModel) result;
        ((ProfileActivity) profileView).onUserUpdated(user);
    }
}

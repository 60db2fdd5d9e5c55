package app.profile;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import io.reactivex.functions.Consumer;

/**
 * Passes the updated UserModel to onCurrentDataLoaded. The view must be a ProfileActivity and the result
 * a UserModel.
 */
public final class UserModelConsumer implements Consumer {
    public final ProfileView activity;

    public UserModelConsumer(ProfileView profileView) {
        this.activity = profileView;
    }

    @Override public final void accept(Object result) {
        ((ProfileActivity) this.activity).onCurrentDataLoaded((UserModel) result);
    }
}

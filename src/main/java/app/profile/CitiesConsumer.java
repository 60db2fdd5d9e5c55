package app.profile;

import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import app.response.ValueResponse;

import io.reactivex.functions.Consumer;

/**
 * Passes a ValueResponse to onPhotoUploaded. ProfilePresenter.uploadImage uses this class for the
 * upload result.
 */
public final class CitiesConsumer implements Consumer {
    public final ProfileView activity;

    public CitiesConsumer(ProfileView profileView) {
        this.activity = profileView;
    }

    @Override public final void accept(Object result) {
        ProfileView profileView = this.activity;
        ValueResponse response = (ValueResponse) result;
        ((ProfileActivity) profileView).onPhotoUploaded(response);
    }
}

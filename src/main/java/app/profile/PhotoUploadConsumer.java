/*
 * RxJava Consumer that casts the upload result to ValueResponse and the view to ProfileActivity.
 * If either cast fails, ClassCastException is thrown before onPhotoUploaded runs.
 */
package app.profile;

import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import app.response.ValueResponse;

import io.reactivex.functions.Consumer;

/**
 * Passes a ValueResponse to onPhotoUploaded. ProfilePresenter.uploadImage uses this class for the
 * upload result.
 */
public final class PhotoUploadConsumer implements Consumer {
    public final ProfileView activity;

    public PhotoUploadConsumer(ProfileView profileView) {
        this.activity = profileView;
    }

    @Override public final void accept(Object result) {
        ((ProfileActivity) this.activity).onPhotoUploaded((ValueResponse) result);
    }
}

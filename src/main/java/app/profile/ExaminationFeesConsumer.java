/*
 * RxJava Consumer that casts each emitted item to GroupListResponse, stores it on the profile
 * activity and then rebuilds the fee spinners. The view must be a ProfileActivity, or the cast
 * throws ClassCastException.
 */
package app.profile;

import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import app.response.GroupListResponse;

import io.reactivex.functions.Consumer;

public final class ExaminationFeesConsumer implements Consumer {
    public final ProfileView activity;

    public ExaminationFeesConsumer(ProfileView profileView) {
        this.activity = profileView;
    }

    @Override public final void accept(Object result) {
        GroupListResponse response = (GroupListResponse) result;
        ProfileActivity profileActivity = (ProfileActivity) this.activity;
        // The response is stored first, so examinationFees already holds the new value when
        // setupFeeSpinners runs.
        profileActivity.examinationFees = response;
        profileActivity.setupFeeSpinners();
    }
}

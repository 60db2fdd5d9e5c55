package app.profile;

import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import app.model2.GroupListResponse;

import j.a.z.c;

public final class ProfileInfoConsumer implements c {
    public final ProfileView activity;

    public ProfileInfoConsumer(ProfileView profileView) {
        this.activity = profileView;
    }

    @Override public final void accept(Object result) {
        ProfileView profileView = this.activity;
        GroupListResponse response = (GroupListResponse) result;
        ProfileActivity profileActivity = (ProfileActivity) profileView;
        // The response is stored first, so groupListResponse already holds the new value when
        // showGroupList runs.
        profileActivity.groupListResponse = response;
        profileActivity.showGroupList();
    }
}

package app.videochat;

import android.view.View;

import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import e.f.c.j.a;
import e.f.c.j.c;
import e.f.c.j.d_2;

/**
 * Every callback hides the activity's progress indicator except d, which shows notificationView
 * instead.
 */
public class VideoCallListener implements a {
    public final VideoChatViewActivity activity;

    public VideoCallListener(VideoChatViewActivity videoChatViewActivity) {
        this.activity = videoChatViewActivity;
    }

    @Override
    public void a(d_2 data) {
        this.activity.hideProgress();
    }

    @Override
    public void b(c data, String s) {
        this.activity.hideProgress();
    }

    @Override
    public void c(c data, String s) {
        this.activity.hideProgress();
    }

    @Override
    public void d(c data, String s) {
        // Progress is left as it is here; only the notification view changes.
        this.activity.notificationView.setVisibility(View.VISIBLE);
    }

    @Override
    public void e(c data) {
        this.activity.hideProgress();
    }
}

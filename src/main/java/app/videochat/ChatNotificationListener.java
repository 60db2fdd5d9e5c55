/*
 * Relays Firebase child events to the video chat activity. No handler reads the DataSnapshot or
 * the previous child name, so each reacts only to which kind of event arrived.
 */
package app.videochat;

import android.view.View;

import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Every callback hides the activity's progress indicator except onChildAdded, which shows notificationView
 * instead.
 */
public class ChatNotificationListener implements ChildEventListener {
    /**
     * The activity whose progress indicator and notificationView the callbacks change.
     */
    public final VideoChatViewActivity activity;

    public ChatNotificationListener(VideoChatViewActivity videoChatViewActivity) {
        this.activity = videoChatViewActivity;
    }

    /**
     * Fired when the listener is cancelled, for example by a database permission failure; the
     * error itself is ignored.
     */
    @Override
    public void onCancelled(DatabaseError data) {
        this.activity.hideProgress();
    }

    @Override
    public void onChildChanged(DataSnapshot data, String previousChildName) {
        this.activity.hideProgress();
    }

    @Override
    public void onChildMoved(DataSnapshot data, String previousChildName) {
        this.activity.hideProgress();
    }

    @Override
    public void onChildAdded(DataSnapshot data, String previousChildName) {
        // Progress is left as it is here; only the notification view changes.
        this.activity.notificationView.setVisibility(View.VISIBLE);
    }

    /**
     * A removed child does not hide notificationView; only the progress indicator changes.
     */
    @Override
    public void onChildRemoved(DataSnapshot data) {
        this.activity.hideProgress();
    }
}

/*
 * Feeds RemoteMessages to an FCMService built by Robolectric and checks what reaches the
 * NotificationManager and which screen starts. message puts a title, a body derived from it and a
 * sound under the gcm.notification keys, plus any key-value pairs as data. posted lists the
 * notifications posted so far and tapTarget takes the last intent saved in a notification's
 * content PendingIntent. The tests check the channel id chosen, the title, the screen a tap or the
 * message itself opens, and that data-only messages post and start nothing.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.push_notification.FCMService;
import com.zenvenor.se7etak_for_doctors.ui.emergency.EmergencyHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.model.Appointment;

/** Push messages become notifications: the channel, the screen a tap opens, and what is ignored. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own service.
     */
    private final FCMService service = Robolectric.setupService(FCMService.class);

    /**
     * A null title leaves out both title and body, so the message carries no notification part.
     */
    private static RemoteMessage message(String title, String sound, String... data) {
        Bundle bundle = new Bundle();
        if (title != null) {
            bundle.putString("gcm.notification.title", title);
            bundle.putString("gcm.notification.body", title + " body");
        }
        if (sound != null) bundle.putString("gcm.notification.sound", sound);
        // data is read as key, value pairs, so it must have an even length: ("userId", "3")
        // becomes userId=3.
        for (int i = 0; i < data.length; i += 2) bundle.putString(data[i], data[i + 1]);
        return new RemoteMessage(bundle);
    }

    private static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static Intent tapTarget(Notification notification) {
        // A PendingIntent may hold several intents; the last one is the screen that a tap shows.
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    @Test
    public void anAppointmentPushOpensTheVideoCallWhenTapped() {
        // The appointment arrives as a JSON string; the tap intent carries it as a serializable
        // Appointment whose AppointmentId is 8801.
        service.onMessageReceived(message("Your patient is waiting", "default",
                "userId", "3", "appointment", "{\"AppointmentId\":8801,\"PatientId\":77}"));
        Notification notification = posted().get(0);
        assertEquals("123", notification.getChannelId());
        assertEquals("Your patient is waiting", shadowOf(notification).getContentTitle().toString());
        Intent tap = tapTarget(notification);
        assertEquals(VideoChatViewActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(8801, ((Appointment) tap.getSerializableExtra("appointment")).getAppointmentId().intValue());
        // the tap intents carry no mutability flag, which Android 12 and later accept only below target 31
        assertEquals(30, RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion);
    }

    @Test
    public void anEmergencyPushOpensTheEmergencyScreenAtOnceAndWhenTapped() {
        // "siren.mp3" is not "default", so channel 111 is chosen, and the emergency screen starts
        // at once as well as on tap.
        service.onMessageReceived(message("Emergency call", "siren.mp3", "userId", "5"));
        Notification notification = posted().get(0);
        assertEquals("111", notification.getChannelId());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel's sound URI ends with the resource id of R.raw.emergency, not with the sound
        // name sent in the message.
        assertTrue(manager.getNotificationChannel("111").getSound().toString().endsWith("/" + R.raw.emergency));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EmergencyHostActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(EmergencyHostActivity.class.getName(), tapTarget(notification).getComponent().getClassName());
    }

    /** Channel "111" (with the app's emergency sound) for any sound but "default"; "123" otherwise; data alone is ignored. */
    @Test
    public void channelChoiceAndMessagesWithoutANotification() {
        // No title and no sound make a data-only message: nothing is posted and no screen starts.
        service.onMessageReceived(message(null, null, "userId", "5"));
        assertTrue(posted().isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A title with no sound falls to channel 123, and without data the notification has no tap
        // intent.
        service.onMessageReceived(message("Plain", null));
        assertEquals("123", posted().get(0).getChannelId());
        assertNull(posted().get(0).contentIntent);
    }
}

/*
 * Turns each incoming Firebase message that carries a notification block into a system
 * notification, choosing its sound, channel and tap action from the payload. The default
 * notification sound is used unless the payload names a sound other than "default", in which case
 * the app's bundled emergency raw resource plays. On Android O and later, two high-importance
 * channels are registered and such messages go to the "111" channel. Data fields then pick the tap
 * target: an "appointment" JSON with userId "3" opens the video chat screen, and userId "5" opens
 * the emergency host screen at once and again on tap.
 */
package com.zenvenor.se7etak_for_doctors.push_notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.emergency.EmergencyHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import app.model.Appointment;

import java.util.Random;

public class FCMService extends FirebaseMessagingService {
    /**
     * Id of the channel used for every message whose sound is absent or "default"; the other
     * channel's id "111" is given inline below.
     */
    private static final String APP_CHANNEL_ID = "123";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Data-only messages have no notification block, so they stop here and never reach the
        // userId handling below.
        if (remoteMessage.getNotification() == null) return;

        Uri audio = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Any non-null sound name other than "default" picks the same packaged resource; the name
        // itself is never used to find a file.
        if (remoteMessage.getNotification().getSound() != null && !remoteMessage.getNotification().getSound().equals("default"))
            audio = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + getPackageName() + "/" + R.raw.emergency);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Notification.Builder builder;
        // From O onward the sound belongs to the channel, so it is set on the emergency channel
        // here; older versions set it on the builder in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel emergencyChannel = new NotificationChannel("111",
                    "Emergency Notifications", NotificationManager.IMPORTANCE_HIGH);
            emergencyChannel.setSound(audio, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
            emergencyChannel.enableLights(true);
            emergencyChannel.setLightColor(Color.RED);
            emergencyChannel.enableVibration(true);
            NotificationChannel appChannel = new NotificationChannel(APP_CHANNEL_ID,
                    "App Notifications", NotificationManager.IMPORTANCE_HIGH);
            // This runs on every message; creating a channel whose id already exists does not
            // change its sound or importance, so the settings from the first creation stay in
            // effect.
            notificationManager.createNotificationChannel(emergencyChannel);
            notificationManager.createNotificationChannel(appChannel);

            // Repeats the sound test from above so that the channel chosen matches the sound
            // chosen.
            if (remoteMessage.getNotification().getSound() != null && !remoteMessage.getNotification().getSound().equals("default"))
                builder = new Notification.Builder(this, emergencyChannel.getId());
            else builder = new Notification.Builder(this, appChannel.getId());

        } else {
            builder = new Notification.Builder(this);
            builder.setSound(audio);
        }

        // Both the "appointment" key and userId "3" are needed before the appointment JSON is
        // parsed.
        if (remoteMessage.getData().containsKey("appointment")) {
            if ("3".equals(remoteMessage.getData().get("userId"))) {

                Appointment appointment = new Gson().fromJson(remoteMessage.getData().get("appointment"),
                        Appointment.class);

                // addNextIntentWithParentStack also puts the video screen's declared parent
                // activities on the stack, so back navigation goes up through them.
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addNextIntentWithParentStack(VideoChatViewActivity.createIntent(this,
                        appointment));

                // Request code 0 with FLAG_UPDATE_CURRENT shares one slot, so the newest intent
                // extras also replace those behind notifications already on screen.
                PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                builder.setContentIntent(pendingIntent);
                builder.setAutoCancel(true);
            }
        }

        String userId = remoteMessage.getData().get("userId");
        if (userId != null) {
            System.out.println(userId);
            // userId cannot be both "3" and "5", so at most one branch sets a tap action; any
            // other message gets a notification with no content intent.
            if (userId.equals("5")) {
                startActivity(EmergencyHostActivity.createIntent(this));

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

                Intent intent = new Intent(this, EmergencyHostActivity.class);
                // NEW_TASK with CLEAR_TASK makes a tap start the emergency screen in a fresh task,
                // replacing whatever that task held.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                stackBuilder.addNextIntentWithParentStack(intent);

                PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                builder.setContentIntent(pendingIntent);
                builder.setAutoCancel(true);
            }
        }


        // Title and body always come from the notification block, never from the data map.
        builder.setContentTitle(remoteMessage.getNotification().getTitle());
        builder.setContentText(remoteMessage.getNotification().getBody());
        builder.setSmallIcon(R.mipmap.ic_launcher);


        /*
         * can pass unique int if you want multiply notification simultaneously,
         * we make it random because we want to show notifications simultaneously without
         * overwriting the other ones*/
        notificationManager.notify(new Random().nextInt(), builder.build());
    }

    /**
     * Token refreshes are ignored; nothing is stored or sent.
     */
    @Override
    public void onNewToken(@NonNull String token) {
    }
}

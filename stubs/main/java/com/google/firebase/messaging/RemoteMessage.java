// Stand-in for Firebase Cloud Messaging's RemoteMessage (Firebase is not served): read from the message's Bundle as
// FCM delivers it, the notification payload under "gcm.notification.*" keys (title, body, sound), the data payload
// under every other key.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String NOTIFICATION = "gcm.notification.";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        boolean hasNotification = false;
        // Every key outside the gcm. and google. prefixes goes into the data map, with non-string
        // values as their text; FCM keeps only string values and also drops from, message_type and
        // collapse_key.
        for (String key : bundle.keySet()) {
            if (key.startsWith(NOTIFICATION)) hasNotification = true;
            else if (!key.startsWith("gcm.") && !key.startsWith("google.")) data.put(key, String.valueOf(bundle.get(key)));
        }
        notification = hasNotification ? new Notification(bundle) : null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title, body, sound;

        Notification(Bundle bundle) {
            title = bundle.getString(NOTIFICATION + "title");
            body = bundle.getString(NOTIFICATION + "body");
            sound = bundle.getString(NOTIFICATION + "sound");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getSound() {
            return sound;
        }
    }
}

// Stand-in for Firebase Analytics (not served here): it keeps the logged events and screen names
// in memory, in the order logged, where tests can read them.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {

    public static final FirebaseAnalytics instance = new FirebaseAnalytics();
    /** Every event name logged. */
    public static final List<String> events = new ArrayList<>();
    /** Every screen name set. */
    public static final List<String> screens = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(name);
    }

    /**
     * Only the screen name is kept; the activity and class override are dropped, as are logEvent's
     * params.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        screens.add(screenName);
    }
}

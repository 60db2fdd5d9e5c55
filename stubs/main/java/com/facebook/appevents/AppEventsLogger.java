// Stand-in for the Facebook SDK's AppEventsLogger (an analytics service, not served here): it
// keeps the logged events in memory, in the order logged, where tests can read them.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {

    /** Every event name logged by any logger. */
    public static final List<String> events = new ArrayList<>();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /**
     * The parameters are dropped; the real logger sends them with the event.
     */
    public void logEvent(String eventName, Bundle parameters) {
        events.add(eventName);
    }
}

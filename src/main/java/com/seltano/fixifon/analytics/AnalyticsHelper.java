package com.seltano.fixifon.analytics;

import android.util.Log;

/**
 * Records the app's analytics events. There is no analytics service here: each event goes to the
 * device log.
 */
public class AnalyticsHelper {

    private static final String TAG = AnalyticsHelper.class.getSimpleName();

    public static void logEvent(String event, boolean timed) {
        Log.i(TAG, timed ? event + " (timed)" : event);
    }
}

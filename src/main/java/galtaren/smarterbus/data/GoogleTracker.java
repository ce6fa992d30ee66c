/*
 * Sends analytics events and screen names through one Tracker, created on first use and kept in a
 * static field for every later call.
 */
package galtaren.smarterbus.data;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

final class GoogleTracker {
    private static final String PROPERTY_ID = "UA-XXXXXXXX-X";
    private static Tracker sTracker = null;

    /**
     * Synchronized so that concurrent first calls create only one tracker; the context is used
     * only on that first call, and later calls return the stored tracker.
     */
    private static synchronized Tracker getTracker(@NonNull Context context) {
        if (sTracker != null) {
            return sTracker;
        }
        sTracker = GoogleAnalytics.getInstance(context).newTracker(PROPERTY_ID);
        sTracker.enableAdvertisingIdCollection(true);
        sTracker.enableAutoActivityTracking(true);
        return sTracker;
    }

    static void sendEvent(@NonNull Context context, @NonNull String category, @NonNull String action) {
        Tracker tracker = getTracker(context);
        tracker.enableAdvertisingIdCollection(true);
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build());
    }

    /**
     * Only sets the screen name on the shared tracker; no hit is sent here, so the name applies to
     * later hits from that tracker.
     */
    static void sendScreen(@NonNull Context context, @NonNull String name) {
        Tracker tracker = getTracker(context);
        tracker.enableAdvertisingIdCollection(true);
        tracker.setScreenName(name);
    }

}

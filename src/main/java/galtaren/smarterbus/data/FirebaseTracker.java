/*
 * Sends one-value analytics events through Firebase Analytics. The first call creates a single
 * FirebaseAnalytics instance, kept in a static field, and later calls reuse it. sendEvent logs an
 * event named by the tag, whose bundle maps that same tag to the id.
 */
package galtaren.smarterbus.data;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

final class FirebaseTracker {

    private static FirebaseAnalytics mFirebaseAnalytics;

    private synchronized static FirebaseAnalytics getFirebase(final Context context) {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        return mFirebaseAnalytics;
    }

    static void sendEvent(final Context context, final String tag, final String id){
        mFirebaseAnalytics = getFirebase(context);
        Bundle bundle = new Bundle();
        bundle.putString(tag, id);
        mFirebaseAnalytics.logEvent(tag, bundle);
    }
}

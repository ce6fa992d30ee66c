/*
 * Routes analytics messages by their origin. onMessageTriggered logs the status and extras at
 * verbose level, reads the event name and its params bundle, and passes both to clxReceiver when
 * the params carry origin "clx", otherwise to fallbackReceiver. Both receiver fields are set from
 * outside, and when the chosen one is null the event is dropped.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import java.util.Locale;

public final class AnalyticsListener implements AnalyticsConnector.AnalyticsConnectorListener {
    public OtherOriginEventReceiver fallbackReceiver;
    public ClxOriginEventReceiver clxReceiver;

    @Override
    public final void onMessageTriggered(
          int status, @Nullable Bundle data) {
        AnalyticsEventReceiver handler;
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + status + ", Extras: " + data;
        // Level 2 is Log.VERBOSE; the message string above is built even when it is not logged.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String str = data == null ? null : data.getString("name");
        if (str != null) {
            Bundle bundle = data.getBundle("params");
            // A missing params bundle becomes an empty one, so the origin check falls to
            // fallbackReceiver and a handler never receives null params.
            if (bundle == null) {
                bundle = new Bundle();
            }
            String obj = bundle.getString("_o");
            if ("clx".equals(obj)) {
                handler = this.clxReceiver;
            } else {
                handler = this.fallbackReceiver;
            }
            if (handler != null) {
                handler.onEvent(str, bundle);
            }
        }
    }
}

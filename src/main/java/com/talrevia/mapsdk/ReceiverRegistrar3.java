/*
 * Registers a broadcast receiver on an activity with RECEIVER_NOT_EXPORTED, so broadcasts sent by
 * other apps do not reach it.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar3 {

    public static void registerNotExportedReceiver(
            Activity activity,
            BroadcastReceiver receiver,
            IntentFilter filter) {
        activity.registerReceiver(
                receiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED);
    }
}

/*
 * Registers a broadcast receiver marked as exported, so matching broadcasts from other apps can
 * reach it.
 */
package com.talrevia.mapsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar4 {
    /**
     * Passes Context.RECEIVER_EXPORTED to the three-argument registerReceiver overload.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}

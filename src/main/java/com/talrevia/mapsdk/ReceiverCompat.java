/*
 * Registers a receiver with RECEIVER_NOT_EXPORTED, so other apps cannot send to it, and returns
 * any matching sticky intent or null.
 */
package com.talrevia.mapsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverCompat {
    public static Intent registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}

/*
 * Registers a broadcast receiver on a LoadingActivity with RECEIVER_NOT_EXPORTED, so the receiver
 * gets no broadcasts sent by other apps.
 */
package com.talrevia.mapsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.mbridge.msdk.out.LoadingActivity;

public final class ReceiverRegistrar7 {
    public static void registerReceiverCompat(LoadingActivity receiverContext, BroadcastReceiver receiver, IntentFilter filter) {
        receiverContext.registerReceiver(
                receiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED);
    }
}

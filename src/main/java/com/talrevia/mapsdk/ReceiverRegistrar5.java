/*
 * Registers the given broadcast receiver on the context with the filter, passing 2 through the
 * flags overload of registerReceiver.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.IntentFilter;

import com.bytedance.sdk.openadsdk.oem.IPMiBroadcastReceiver;

public final class ReceiverRegistrar5 {
    public static void registerReceiverCompat(Context context, IPMiBroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 2);
    }
}

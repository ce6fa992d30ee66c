/*
 * Registers the receiver for the filter with RECEIVER_EXPORTED, so broadcasts from other apps can
 * reach it. It returns the sticky intent that registerReceiver yields, or null.
 */
package com.talrevia.mapsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class BroadcastRegistrar {

	public static Intent registerReceiver(Context ctx, BroadcastReceiver receiver, IntentFilter intentFilter) {
		return ctx.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
	}

}

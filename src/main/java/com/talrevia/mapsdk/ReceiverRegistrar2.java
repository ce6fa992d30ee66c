/*
 * Static helper AppLogUtils2 registers the given reward callback receiver on an activity, with the
 * intent filter and flag value 4.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.content.IntentFilter;

import com.naver.gfpsdk.NdaRewardCallbackBroadcastReceiver;

public	final class ReceiverRegistrar2 {
    public	static void AppLogUtils2(Activity activity, NdaRewardCallbackBroadcastReceiver ndaRewardCallbackBroadcastReceiver, IntentFilter intentFilter) {
        activity.registerReceiver(ndaRewardCallbackBroadcastReceiver, intentFilter, 4);
    }
}

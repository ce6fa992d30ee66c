/*
 * Returns the intent's ResultReceiver extra stored under rewarded_result_receiver, or null when
 * absent.
 */
package com.talrevia.mapsdk;

import android.content.Intent;
import android.os.ResultReceiver;

public final class RewardedResultUtil {

    public static Object getRewardedResult(Intent intent) {
        return intent.getParcelableExtra("rewarded_result_receiver", ResultReceiver.class);
    }
}

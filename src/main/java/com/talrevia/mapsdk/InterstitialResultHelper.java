/*
 * Reads the interstitial result receiver extra from an intent as a ResultReceiver, returning null
 * when the extra is absent.
 */
package com.talrevia.mapsdk;

import android.content.Intent;
import android.os.ResultReceiver;

public final class InterstitialResultHelper {
    public static Object getResultReceiver(Intent intent) {
        return intent.getParcelableExtra("interstitial_result_receiver", ResultReceiver.class);
    }
}

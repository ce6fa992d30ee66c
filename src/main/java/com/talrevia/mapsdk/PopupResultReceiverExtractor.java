/*
 * Reads the popup ad's ResultReceiver extra from an intent, returning null when it is absent.
 */
package com.talrevia.mapsdk;

import android.content.Intent;
import android.os.ResultReceiver;

public final class PopupResultReceiverExtractor {
    public static Object getResultReceiver(Intent intent) {
        return intent.getParcelableExtra("popup_ad_result_receiver", ResultReceiver.class);
    }
}

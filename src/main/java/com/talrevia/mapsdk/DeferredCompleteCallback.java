/*
 * Completion callback that hands a finished Deferred to static v.a, plus two static helpers.
 */
package com.talrevia.mapsdk;

import android.util.Log;

import com.naver.ads.deferred.CompleteCallback;
import com.naver.ads.deferred.Deferred;

public final class DeferredCompleteCallback implements CompleteCallback {
    /**
     * Bit 128 is always set in the result; inputs 1, 2 and 4 give 135.
     */
    public static int combineFlags(int i, int i2, int i3) {
        return i2 | i | i3 | 128;
    }

    /**
     * Logs str followed by i, using str2 as the tag.
     */
    public static void logDebug(int i, String str, String str2) {
        Log.d(str2, new StringBuilder(str).append(i).toString());
    }

    @Override // com.naver.ads.deferred.CompleteCallback
    public void onComplete(Deferred deferred) {
        com.naver.ads.internal.v.a(deferred);
    }
}

package com.talsalio.bs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

/**
 * Small utilities of the Mini layer: debug log, network state, sleep, SQL condition joining.
 */
public final class BS {
    private static final String TAG = "BS";

    private BS() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean internetIsOn(Context context) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Joins SQL conditions so that all of them must hold, e.g. ["a=?", "b=?"] gives "a=? AND b=?".
     */
    public static String joinWithAnd(List<String> conditions) {
        return TextUtils.join(" AND ", conditions);
    }
}

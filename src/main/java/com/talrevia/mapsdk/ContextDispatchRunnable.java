/*
 * Runs one of two static calls on the stored context, chosen by the action code given at
 * construction: 0 goes to AppCompatDelegate.a, and any other value goes to
 * VastInterstitialActivity.a.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;

final public class ContextDispatchRunnable implements Runnable {
    public final int action;
    public final Context target;

    public ContextDispatchRunnable(Context context, int i) {
        this.action = i;
        this.target = context;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AppCompatDelegate.a(this.target);
                return;
            default:
                // For any non-zero action, the context must be a VastInterstitialActivity, or this
                // cast throws ClassCastException.
                VastInterstitialActivity.a((VastInterstitialActivity) this.target);
                return;
        }
    }
}

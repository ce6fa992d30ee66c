/*
 * Lets the given interstitial activity appear on top of the lock screen by calling
 * setShowWhenLocked(true) on it.
 */
package com.talrevia.mapsdk;

import com.gomfactory.adpie.sdk.ui.InterstitialBaseActivity;

public final class LockScreenUtil {
    public static void showOverLockScreen(InterstitialBaseActivity activity) {
        activity.setShowWhenLocked(true);
    }
}

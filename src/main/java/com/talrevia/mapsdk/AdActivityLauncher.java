/*
 * Launches the ad's full-screen AdActivity through a lazily created OrientationListener that
 * OrientationTypeResolver shares, and refuses a launch while another ad holds that listener's
 * launching slot. A refused launch reports an already-launching error to the ad. Otherwise the ad
 * takes the slot, a RunnableDispatcher is posted one second later, and the activity is started.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.Intent;

import com.five_corp.ad.AdActivity;

public final class AdActivityLauncher implements Runnable {

    public final com.five_corp.ad.a ad;

    public AdActivityLauncher(com.five_corp.ad.a ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        com.five_corp.ad.a ad = this.ad;
        Context context = ad.a;
        if (OrientationTypeResolver.orientationListener == null) {
            OrientationTypeResolver.orientationListener = new OrientationListener();
        }
        OrientationListener orientationListener = OrientationTypeResolver.orientationListener;
        if (orientationListener.launchingAd != null) {
            ad.c(0, new DownloadError(com.five_corp.ad.internal.n.AD_ACTIVITY_LAUNCHER_ALREADY_LAUNCHING, null, null));
            return;
        }
        orientationListener.launchingAd = ad;
        orientationListener.handler.postDelayed(new RunnableDispatcher(orientationListener, 1), 1000L);
        try {
            // FLAG_ACTIVITY_NEW_TASK
            Intent intent = new Intent(context, AdActivity.class).setFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            ad.c(0, new DownloadError(com.five_corp.ad.internal.n.AD_ACTIVITY_LAUNCHER_START_ACTIVITY_FAILED, null, e));
            // Freeing the slot after a failed start lets later launches proceed.
            orientationListener.launchingAd = null;
        }
    }
}

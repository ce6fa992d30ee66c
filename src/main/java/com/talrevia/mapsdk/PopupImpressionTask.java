/*
 * Timer task for one popup ad: while the activity is alive it sends an action bundle with that
 * ad's transaction id to the activity's result receiver, and once the activity is finishing or
 * destroyed it cancels and clears the activity's timer instead.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;
import android.os.ResultReceiver;

import io.adrop.ads.popupAd.AdropPopupAdActivity;
import io.adrop.ads.popupAd.PopupAd;

import java.util.Timer;
import java.util.TimerTask;

public final class PopupImpressionTask extends TimerTask {
    public final AdropPopupAdActivity activity;
    public final int index;

    public PopupImpressionTask(AdropPopupAdActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        AdropPopupAdActivity activity = this.activity;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // Notifies the receiver only when the ad at this index is still the current one.
            if (activity.o() % activity.i0.size() == this.index) {
                Bundle bundle = BundleHelper.createIntBundle(4000, "Adrop_popup_Ad_Action");
                bundle.putString("popup_ad_tx_id", ((PopupAd) activity.i0.get(this.index)).Z);
                // Nothing is sent when the activity has no result receiver.
                ResultReceiver resultReceiver = activity.Z;
                if (resultReceiver != null) {
                    resultReceiver.send(1004, bundle);
                }
            }
        } else {
            // Cancelling the shared timer stops this and any other tasks scheduled on it.
            Timer timer = activity.g0;
            if (timer != null) {
                timer.cancel();
            }
            activity.g0 = null;
        }
    }
}

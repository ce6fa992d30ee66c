/*
 * Keeps one list per ad event kind and sends each event to every entry in the matching list. Each
 * dispatch method walks the list's snapshot and casts every entry to the ad or tracker type it
 * expects, so an entry of another type fails with ClassCastException at dispatch time. Progress
 * updates playback on each ad, load errors go to listeners that can still be reached, and clicks
 * report an event before opening the landing URL.
 */
package com.talrevia.mapsdk;

import android.content.Intent;
import android.net.Uri;

import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.Collections;

public final class AdEventDispatcher {
    public final WeakReferenceList clickAds = new WeakReferenceList();
    public final WeakReferenceList progressAds = new WeakReferenceList();
    public final WeakReferenceList impressionAds = new WeakReferenceList();
    public final WeakReferenceList pauseAds = new WeakReferenceList();
    public final WeakReferenceList resumeAds = new WeakReferenceList();
    public final WeakReferenceList finishAds = new WeakReferenceList();
    public final WeakReferenceList loadListeners = new WeakReferenceList();
    public final WeakReferenceList errorAds = new WeakReferenceList();
    public final WeakReferenceList viewAds = new WeakReferenceList();
    public final WeakReferenceList endAds = new WeakReferenceList();
    public final WeakReferenceList stopAds = new WeakReferenceList();
    public final WeakReferenceList startAds = new WeakReferenceList();

    public final void dispatchProgress() {
        for (Object item : this.progressAds.snapshot()) {
            com.five_corp.ad.a ad = (com.five_corp.ad.a) (com.five_corp.ad.internal.hub.ad_instance.f) item;
            com.five_corp.ad.internal.context.g adType = ad.l.e;
            com.five_corp.ad.internal.context.g interstitial = com.five_corp.ad.internal.context.g.INTERSTITIAL;
            // Interstitial and video-reward ads take the h() path. Every other type reads the
            // player position in milliseconds, passes it to b, and posts a PlaybackProgressTask
            // carrying that same position.
            if (interstitial == adType || com.five_corp.ad.internal.context.g.VIDEO_REWARD == adType) {
                ad.h();
            } else {
                int positionMs = ad.h.getCurrentPositionMs();
                ad.b(positionMs);
                ad.o.handler.post(new PlaybackProgressTask(ad.o, positionMs, ad.t));
            }
        }
    }

    public final void dispatchLoadError(FiveAdErrorCode fiveAdErrorCode) {
        for (Object item : this.loadListeners.snapshot()) {
            AdEventTracker tracker = (AdEventTracker) item;
            FiveAdLoadListener listener = (FiveAdLoadListener) tracker.listenerRef.get();
            // A tracker whose listener reference returns null is skipped, so a listener that is
            // gone gets no call and nothing throws.
            if (listener != null) {
                listener.onFiveAdLoadError(tracker.ad, fiveAdErrorCode);
            }
        }
    }

    public final void openLandingUrl(String str) {
        for (Object item : this.clickAds.snapshot()) {
            com.five_corp.ad.a ad = (com.five_corp.ad.a) (com.five_corp.ad.internal.hub.ad_instance.i) item;
            // Event 15 is reported before the intent launches and carries the target URL under
            // "to". Each click ad in the list reports and launches once, so two entries open the
            // URL twice.
            ad.o.reportEvent(15, ad.h.getCurrentPositionMs(), ad.t, null, Collections.singletonMap("to", str));
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ad.a.startActivity(intent);
        }
    }
}

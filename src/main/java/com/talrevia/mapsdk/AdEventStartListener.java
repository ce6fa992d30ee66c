/*
 * Listens to IMA ad events and calls start on the owner's ads manager as soon as an event of type
 * LOADED arrives; every other event type is ignored.
 */
package com.talrevia.mapsdk;

import com.google.ads.interactivemedia.v3.api.AdEvent;

public final class AdEventStartListener implements AdEvent.AdEventListener
{
    public final InterstitialVideoPlayer owner;

    public AdEventStartListener(InterstitialVideoPlayer owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent)
    {
        if (adEvent.getType() == AdEvent.AdEventType.LOADED) {
            this.owner.adsManager.start();
        }
    }
}

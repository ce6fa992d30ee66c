/*
 * Beacon callback that sends beacon 14 with the given time, the ad's t field and the configured
 * beacon value, then calls sendOnceBeacons with VIEWABLE_IMPRESSION.
 */
package com.talrevia.mapsdk;

public final class ViewableImpressionListener implements com.five_corp.ad.internal.beacon.d {
    public final com.five_corp.ad.a ad;

    public ViewableImpressionListener(com.five_corp.ad.a ad) {
        this.ad = ad;
    }

    @Override // com.five_corp.ad.internal.beacon.d
    public final void a(long time, BeaconListener beaconListener) {
        com.five_corp.ad.a ad = this.ad;
        BeaconDispatcher beaconDispatcher = ad.o;
        beaconDispatcher.sendBeacon(14, time, ad.t, beaconDispatcher.adContext.adData.beaconConfig.value, null);
        beaconDispatcher.sendOnceBeacons(com.five_corp.ad.internal.ad.beacon.e.VIEWABLE_IMPRESSION);
    }
}

/*
 * Function0 that moves the map of a BaseMapFragment to its next user tracking mode and returns
 * Unit.INSTANCE. The mode is read and written through two separate getMap calls, and when the map
 * is null nothing changes.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.InaviMap;
import com.talrevia.mapsdk.maps.UserTrackingMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.ui.base.BaseMapFragment;

public final class UserTrackingModeToggle implements Function0 {

    public final BaseMapFragment fragment;

    public UserTrackingModeToggle(BaseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseMapFragment fragment = this.fragment;
        InaviMap inaviMap = fragment.getMap();
        UserTrackingMode currentMode = null;
        if (inaviMap != null) {
            currentMode = inaviMap.getUserTrackingMode();
        }
        // The map is fetched again instead of reusing inaviMap. If the first call returned null
        // and this one returns a map, currentMode is still null and the map is set to None.
        InaviMap mapToUpdate = fragment.getMap();
        if (mapToUpdate != null) {
            // No mode or TrackingCompass selects None; None and NoTracking select Tracking, Tracking
            // selects TrackingCompass.
            UserTrackingMode nextMode = UserTrackingMode.None;
            if (currentMode == UserTrackingMode.None || currentMode == UserTrackingMode.NoTracking) {
                nextMode = UserTrackingMode.Tracking;
            } else if (currentMode == UserTrackingMode.Tracking) {
                nextMode = UserTrackingMode.TrackingCompass;
            }
            mapToUpdate.setUserTrackingMode(nextMode);
        }
        return Unit.INSTANCE;
    }
}

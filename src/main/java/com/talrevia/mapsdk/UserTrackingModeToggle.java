package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.InaviMap;
import com.talrevia.mapsdk.maps.UserTrackingMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.ui.base.BaseMapFragment;

public final class UserTrackingModeToggle implements Function0 {

    public final BaseMapFragment fragment;

    public UserTrackingModeToggle(BaseMapFragment baseMapFragment) {
        this.fragment = baseMapFragment;
    }

    @Override
    public final Object invoke() {
        BaseMapFragment baseMapFragment = this.fragment;
        InaviMap inaviMap = baseMapFragment.getMap();
        UserTrackingMode userTrackingMode = null;
        if (inaviMap != null) {
            userTrackingMode = inaviMap.getUserTrackingMode();
        }
        // The map is read again here; if it is null, the mode is left unchanged and Unit is still
        // returned.
        InaviMap inaviMap2 = baseMapFragment.getMap();
        if (inaviMap2 != null) {
            // No mode or TrackingCompass selects None; None and NoTracking select Tracking, Tracking
            // selects TrackingCompass.
            UserTrackingMode userTrackingMode2 = UserTrackingMode.None;
            if (userTrackingMode == UserTrackingMode.None || userTrackingMode == UserTrackingMode.NoTracking) {
                userTrackingMode2 = UserTrackingMode.Tracking;
            } else if (userTrackingMode == UserTrackingMode.Tracking) {
                userTrackingMode2 = UserTrackingMode.TrackingCompass;
            }
            inaviMap2.setUserTrackingMode(userTrackingMode2);
        }
        return Unit.INSTANCE;
    }
}

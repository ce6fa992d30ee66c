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
        InaviMap inaviMap = baseMapFragment.map;
        UserTrackingMode userTrackingMode = null;
        if (inaviMap != null) {
            userTrackingMode = inaviMap.getUserTrackingMode();
        }
        // The map is read again here; if it is null, the mode is left unchanged and Unit is still
        // returned.
        InaviMap inaviMap2 = baseMapFragment.map;
        if (inaviMap2 != null) {
            // A null mode gives -1; positions 1 and 2 of the switch map select Tracking, 3 selects
            // TrackingCompass, and every other value selects None.
            int switchIndex = userTrackingMode == null ? -1 : BaseMapFragment.WhenMappings.$EnumSwitchMapping$0[userTrackingMode.ordinal()];
            UserTrackingMode userTrackingMode2 = UserTrackingMode.None;
            if (!(switchIndex == 1 || switchIndex == 2)) {
                if (switchIndex == 3) {
                    userTrackingMode2 = UserTrackingMode.TrackingCompass;
                }
            } else {
                userTrackingMode2 = UserTrackingMode.Tracking;
            }
            inaviMap2.setUserTrackingMode(userTrackingMode2);
        }
        return Unit.INSTANCE;
    }
}

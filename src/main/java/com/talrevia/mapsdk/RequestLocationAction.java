/*
 * Function0 callback that asks for the location permission through PermissionHelper, with a
 * UserTrackingModeToggle for the same fragment, when the fragment's shouldUpdateMarkers check
 * passes; otherwise it does nothing.
 */
package com.talrevia.mapsdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.core.PermissionType;
import galtaren.smarterbus.ui.base.BaseMapFragment;

public final class RequestLocationAction implements Function0 {
    public final BaseMapFragment fragment;

    public RequestLocationAction(BaseMapFragment baseMapFragment) {
        this.fragment = baseMapFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseMapFragment baseMapFragment = this.fragment;
        if (baseMapFragment.shouldUpdateMarkers()) {
            PermissionHelper.requestPermissionFromFragment(baseMapFragment, PermissionType.LOCATION, new UserTrackingModeToggle(baseMapFragment));
        }
        // Unit is returned on both paths, so callers cannot tell whether a request was made.
        return Unit.INSTANCE;
    }
}

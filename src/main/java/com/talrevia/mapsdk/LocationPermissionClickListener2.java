/*
 * Handles a click by logging an analytics event, then asking PermissionHelper for the location
 * permission with an OpenNearbySearchAction built on the same fragment.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.core.PermissionType;
import galtaren.smarterbus.ui.main.MainFragment;

/** Click listener that asks for the location permission before running the nearby action. */
public final class LocationPermissionClickListener2 implements View.OnClickListener {

    public final MainFragment fragment;

    public LocationPermissionClickListener2(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AnalyticsLogger.logEvent("내주변", "내주변");
        // The one fragment both hosts the permission request and backs the action passed along
        // with it.
        PermissionHelper.requestPermissionFromFragment(
                fragment,
                PermissionType.LOCATION,
                new OpenNearbySearchAction(fragment));
    }
}

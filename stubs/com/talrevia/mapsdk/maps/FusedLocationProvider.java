/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.maps;

import android.app.Activity;
import androidx.fragment.app.Fragment;

/** Location source handed to the map; holds the owner and the permission request code. */
public class FusedLocationProvider {
    private final Object owner;
    private final int permissionRequestCode;

    public FusedLocationProvider(Fragment fragment, int permissionRequestCode) {
        this.owner = fragment;
        this.permissionRequestCode = permissionRequestCode;
    }

    public FusedLocationProvider(Activity activity, int permissionRequestCode) {
        this.owner = activity;
        this.permissionRequestCode = permissionRequestCode;
    }

    public int getPermissionRequestCode() { return permissionRequestCode; }
}

/*
 * Dialog button listener that keeps a web origin and its geolocation permission callback. On any
 * button press it hands both, together with the dialog and the pressed button id, to the static
 * Ua.a.
 */
package com.talrevia.mapsdk;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Ua;

public final class GeolocationPermissionListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback permissionCallback;
    public final String origin;

    public GeolocationPermissionListener(String origin, GeolocationPermissions.Callback permissionCallback) {
        this.permissionCallback = permissionCallback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Ua.a(permissionCallback, origin, dialog, which);
    }
}

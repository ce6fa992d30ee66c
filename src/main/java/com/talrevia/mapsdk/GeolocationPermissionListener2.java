/*
 * Click listener for a dialog tied to a WebView geolocation request. It keeps the requesting
 * origin and the GeolocationPermissions.Callback, and passes them, with the dialog and the clicked
 * button index, to Ua.b.
 */
package com.talrevia.mapsdk;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Ua;

public final class GeolocationPermissionListener2 implements DialogInterface.OnClickListener {

    public final String origin;

    public final GeolocationPermissions.Callback callback;

    public GeolocationPermissionListener2(String str, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Ua.b(this.callback, this.origin, dialogInterface, i);
    }
}

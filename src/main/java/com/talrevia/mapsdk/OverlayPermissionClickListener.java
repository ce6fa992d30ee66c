/*
 * Dialog button handler that opens the system screen for granting this app's overlay permission.
 */
package com.talrevia.mapsdk;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.gun0912.tedpermission.TedPermissionActivity;

public final class OverlayPermissionClickListener implements DialogInterface.OnClickListener {
    public final TedPermissionActivity activity;

    public OverlayPermissionClickListener(TedPermissionActivity tedPermissionActivity) {
        this.activity = tedPermissionActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    @TargetApi(23)
    public final void onClick(DialogInterface dialogInterface, int which) {
        TedPermissionActivity tedPermissionActivity = this.activity;
        // Builds a package: URI from the activity's package name so the settings screen opens on
        // this app.
        Uri fromParts = Uri.fromParts("package", tedPermissionActivity.packageName, null);
        // Any button of the dialog starts the screen, whatever which is; the result returns to
        // TedPermissionActivity's onActivityResult with request code 31.
        tedPermissionActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", fromParts), 31);
    }
}

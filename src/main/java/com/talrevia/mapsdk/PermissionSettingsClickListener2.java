/*
 * Dialog click listener that opens the system app-details settings screen for this app's package,
 * named from TedPermissionContext.appContext.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.gun0912.tedpermission.TedPermissionActivity;

public final class PermissionSettingsClickListener2 implements DialogInterface.OnClickListener {
    public final TedPermissionActivity activity;

    public PermissionSettingsClickListener2(TedPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = TedPermissionContext.appContext;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + TedPermissionContext.appContext.getPackageName()));
        // Request code 2000 lets the activity's onActivityResult tell this return from the
        // settings screen apart from other results.
        this.activity.startActivityForResult(intent, 2000);
    }
}

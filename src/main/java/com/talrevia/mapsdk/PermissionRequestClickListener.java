/*
 * On a dialog button click, asks the system for the stored permissions on behalf of the permission
 * activity. Request code 10 marks the request, so the activity's permission-result callback
 * receives code 10.
 */
package com.talrevia.mapsdk;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayList;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final TedPermissionActivity activity;
    public final ArrayList permissions;

    public PermissionRequestClickListener(TedPermissionActivity tedPermissionActivity, ArrayList arrayList) {
        this.activity = tedPermissionActivity;
        this.permissions = arrayList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ArrayList arrayList = this.permissions;
        TedPermissionActivity tedPermissionActivity = this.activity;
        // The list is copied into a String array of its size, so a non-String element fails with
        // ArrayStoreException. Which button was pressed is ignored.
        ActivityCompat.requestPermissions(tedPermissionActivity, (String[]) arrayList.toArray(new String[arrayList.size()]), 10);
    }
}

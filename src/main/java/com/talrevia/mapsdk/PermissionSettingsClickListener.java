package com.talrevia.mapsdk;

import android.content.DialogInterface;
import android.content.Intent;

import com.gun0912.tedpermission.TedPermissionActivity;

/**
 * Starts the given intent for a result from the permission activity when the dialog
 * button is clicked.
 */
public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {

    /**
     * The TedPermission request activity
     */
    public final TedPermissionActivity activity;

    /**
     * The intent started on click
     */
    public final Intent intent;

    public PermissionSettingsClickListener(TedPermissionActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }


    /**
     * Every button acts the same; dialog and which are ignored.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The result returns to the activity's onActivityResult with code 30, which must match the
        // code it checks.
        final int REQUEST_CODE_TED_PERMISSION_ACTIVITY = 30;
        this.activity.startActivityForResult(this.intent, REQUEST_CODE_TED_PERMISSION_ACTIVITY);
    }
}

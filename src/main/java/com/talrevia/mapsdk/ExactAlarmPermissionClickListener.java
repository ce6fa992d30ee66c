/*
 * Click handler that opens the system settings screen for granting this app the exact-alarm
 * scheduling permission.
 */
package com.talrevia.mapsdk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ExactAlarmPermissionClickListener implements View.OnClickListener {
    public final WorkAlarmSettingFragment fragment;

    public ExactAlarmPermissionClickListener(WorkAlarmSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");

        // The package: URI points the screen at this app only; requireContext throws if the
        // fragment is not attached.
        Uri uri = Uri.parse("package:" + fragment.requireContext().getPackageName());
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent);
    }

}

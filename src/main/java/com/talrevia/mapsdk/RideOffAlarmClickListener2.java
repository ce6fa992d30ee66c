/*
 * Click handler for one ride-off alarm choice: it saves the chosen int under
 * pref_setting_ride_off_alarm, refreshes the settings screen and closes the dialog.
 */
package com.talrevia.mapsdk;

import android.content.SharedPreferences;
import android.view.View;

import galtaren.smarterbus.ui.settings.SettingFragment;

public final class RideOffAlarmClickListener2 implements View.OnClickListener {
    public final SettingFragment fragment;
    public final int offAlarmValue;
    public final CustomAlertDialog dialog;

    public RideOffAlarmClickListener2(SettingFragment settingFragment, int offAlarmValue, CustomAlertDialog dialogFragmentBase) {
        this.fragment = settingFragment;
        this.offAlarmValue = offAlarmValue;
        this.dialog = dialogFragmentBase;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment settingFragment = this.fragment;
        SharedPreferences.Editor editor = SharedPreferencesProvider.getEditor(settingFragment.getContext());
        // If the editor is null the write is skipped, yet the screen is still refreshed and the
        // dialog dismissed.
        if (editor != null) {
            editor.putInt("pref_setting_ride_off_alarm", this.offAlarmValue);
            // commit completes the write before refreshSettings runs below.
            editor.commit();
        }
        settingFragment.refreshSettings();
        this.dialog.dismiss();
    }
}

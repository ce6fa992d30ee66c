/*
 * A click handler for one ride-on alarm choice in a settings dialog. It saves its preset int under
 * pref_setting_ride_on_alarm, asks the fragment to refresh its settings, then dismisses the
 * dialog.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import galtaren.smarterbus.ui.settings.SettingFragment;

public final class RideOnAlarmClickListener2 implements View.OnClickListener {
    public final SettingFragment fragment;
    public final int rideOnAlarm;
    public final CustomAlertDialog dialog;

    public RideOnAlarmClickListener2(SettingFragment fragment, int rideOnAlarm, CustomAlertDialog dialog) {
        this.fragment = fragment;
        this.rideOnAlarm = rideOnAlarm;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment settingFragment = this.fragment;
        // getContext returns null when the fragment is detached, and that value is passed to the
        // provider as is.
        Context context = settingFragment.getContext();
        SharedPreferences.Editor sharedPreferencesEditor = SharedPreferencesProvider.getEditor(context);
        // With no editor, nothing is saved, but the refresh and the dismiss still run.
        if(sharedPreferencesEditor != null) {
            sharedPreferencesEditor.putInt("pref_setting_ride_on_alarm", this.rideOnAlarm);
            // commit writes synchronously on the calling thread, and its boolean result is ignored
            // here.
            sharedPreferencesEditor.commit();
        }

        settingFragment.refreshSettings();
        this.dialog.dismiss();
    }
}

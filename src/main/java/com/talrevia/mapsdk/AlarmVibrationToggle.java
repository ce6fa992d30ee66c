/*
 * Flips a vibration-alarm flag kept in a view model's value map and stores a matching integer in
 * shared preferences. apply reads the current flag, writes 0b00 to the preference when it reads
 * false and 0b11 when it reads true, and then stores the negated flag back.
 */
package com.talrevia.mapsdk;

import android.content.SharedPreferences;

import androidx.arch.core.util.Function;

import com.talsalio.mini.MiniViewModel;

public final class AlarmVibrationToggle implements Function {
    public final MiniViewModel viewModel;
    public final WorkAlarmSettingFragment host;

    public AlarmVibrationToggle(MiniViewModel viewModel, WorkAlarmSettingFragment host) {
        this.viewModel = viewModel;
        this.host = host;
    }

    @Override
    public final Object apply(Object input) {
        Object[] v = (Object[]) input;
        MiniViewModel vm = this.viewModel;
        WorkAlarmSettingFragment fragment = this.host;

        // The cast unboxes straight away, so the map must already hold a Boolean under this key; a
        // missing entry gives null and an unboxing exception.
        boolean isActive = (Boolean) vm.values.get("is_alarm_vibe_active");
        if(!isActive) {
            SharedPreferences.Editor editor = SharedPreferencesProvider.getEditor(fragment.getContext());
            // A null editor skips only the save; the flag is still flipped below.
            if(editor != null){
                editor.putInt("pref_setting_alarm_work", 0b00);
                editor.commit();
            }
        }else{
            SharedPreferences.Editor editor = SharedPreferencesProvider.getEditor(fragment.getContext());
            if(editor != null){
                editor.putInt("pref_setting_alarm_work", 0b11);
                editor.commit();
            }
        }
        // The flip comes after the preference write, so the integer written follows the flag as
        // read above, before it changed.
        vm.putValue(!isActive, "is_alarm_vibe_active");

        return null;
    }
}

/*
 * On click, saves the chosen sort type under pref_route_sort, refreshes the settings screen and
 * dismisses the dialog. commit writes synchronously, so the value is stored before refreshSettings
 * runs.
 */
package com.talrevia.mapsdk;

import android.content.SharedPreferences;
import android.view.View;

import galtaren.smarterbus.ui.settings.SettingFragment;

// 노선 정렬 버튼 클릭 리스너
public final class RouteSortClickListener implements View.OnClickListener {

    public final SettingFragment settingFragment;
    public final int sortType;
    public final CustomAlertDialog dialogFragmentBase;

    public RouteSortClickListener(SettingFragment settingFragment, int sortType, CustomAlertDialog dialogFragmentBase) {
        this.settingFragment = settingFragment;
        this.sortType = sortType;
        this.dialogFragmentBase = dialogFragmentBase;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = SharedPreferencesProvider.getEditor(settingFragment.getContext());
        // With no editor, nothing is saved, but the screen is still refreshed and the dialog still
        // closed.
        if (editor != null) {
            editor.putInt("pref_route_sort", sortType);
            editor.commit();
        }

        settingFragment.refreshSettings();

        // 다이얼로그 닫기
        dialogFragmentBase.dismiss();
    }
}

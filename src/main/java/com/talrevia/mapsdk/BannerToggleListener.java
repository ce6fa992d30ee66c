/*
 * Handles the banner switch on the main edit screen, where checking the switch hides the banner.
 * It saves the inverted state in shared preferences, sends it as EVENT_BANNER_VISIBLE under the
 * main banner request key, and logs a "Setup" event whose label names the change.
 */
package com.talrevia.mapsdk;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentKt;

import galtaren.smarterbus.ui.mainedit.MainEditFragment;

public final class BannerToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainEditFragment fragment;

    public BannerToggleListener(MainEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Checked means hide, so true becomes false here.
        boolean showBanner = !checked;

        SharedPreferences.Editor editor = SharedPreferencesProvider.getEditor(fragment.requireContext());
        // A null editor skips only the save; the fragment result and the log event still go out.
        if (editor != null) {
            editor.putBoolean("pref_banner_info_check", showBanner);
            editor.commit();
        }

        Bundle data = new Bundle();
        data.putBoolean("EVENT_BANNER_VISIBLE", showBanner);
        FragmentKt.setFragmentResult(fragment, "MAIN_EVENT_BANNER_REQUEST_KEY", data);

        String screen = "Setup";
        String event = checked ? "배너 해제" : "배너 설정";
        AnalyticsLogger.logEvent(screen, event);
    }
}

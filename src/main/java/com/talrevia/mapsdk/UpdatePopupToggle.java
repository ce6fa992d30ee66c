/*
 * Function that ignores its input and flips the update-popup setting, saving the new value to
 * shared preferences and to the view model.
 */
package com.talrevia.mapsdk;

import android.content.SharedPreferences;

import androidx.arch.core.util.Function;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.ui.settings.SettingFragment;

public final class UpdatePopupToggle implements Function {

    public final SettingFragment fragment;
    public final MiniViewModel viewModel;

    public UpdatePopupToggle(MiniViewModel miniViewModel, SettingFragment settingFragment) {
        this.viewModel = miniViewModel;
        this.fragment = settingFragment;
    }

    @Override
    public final Object apply(Object input) {
        MiniViewModel miniViewModel = this.viewModel;

        // The view model has to hold a Boolean under this key or unboxing throws; for example, a
        // stored true becomes false.
        boolean useUpdatePopup = !((Boolean) miniViewModel.values.get("useUpdatePopup")).booleanValue();
        SharedPreferences.Editor editor = SharedPreferencesProvider.getEditor(this.fragment.getContext());
        if (editor != null) {
            editor.putBoolean("pref_use_update_popup", useUpdatePopup);
            // commit writes synchronously; if no editor is available the preference stays as it
            // was, while the view model is still updated.
            editor.commit();
        }
        miniViewModel.putValue(useUpdatePopup, "useUpdatePopup");
        return null;
    }
}

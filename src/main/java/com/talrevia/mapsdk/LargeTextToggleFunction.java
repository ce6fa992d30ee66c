package com.talrevia.mapsdk;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.arch.core.util.Function;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.ui.settings.SettingFragment;

/**
 * Function that flips the large-text setting. apply reads the current useLargeText flag from the
 * view model and inverts it, then saves the result under pref_large_font. It then sends a local
 * large_text broadcast, stores the new value back in the view model and returns null.
 */
public final class LargeTextToggleFunction implements Function {
    public final MiniViewModel viewModel;
    public final SettingFragment fragment;

    public LargeTextToggleFunction(MiniViewModel viewModel, SettingFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object input) {
        Object[] args = (Object[]) input;
        // Unboxing throws NullPointerException if the map has no useLargeText entry.
        boolean useLargeText = !(Boolean) viewModel.values.get("useLargeText");
        SharedPreferences.Editor editor = SharedPreferencesProvider.getEditor(fragment.getContext());
        // When no editor is available the preference is not saved, but the broadcast and the
        // view-model update still happen.
        if (editor != null) {
            editor.putBoolean("pref_large_font", useLargeText);
            // commit writes the change synchronously on the calling thread before the broadcast
            // goes out.
            editor.commit();
        }
        Intent intent = new Intent("large_text");
        // requireContext throws IllegalStateException if the fragment is detached, whereas
        // getContext above returns null in that case.
        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(intent);
        viewModel.putValue(useLargeText, "useLargeText");
        return null;
    }
}

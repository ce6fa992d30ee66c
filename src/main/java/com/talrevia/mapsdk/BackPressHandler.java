/*
 * Function that forwards a call to the back-press dispatcher of the activity that hosts the view
 * model's current fragment.
 */
package com.talrevia.mapsdk;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.arch.core.util.Function;

import com.talsalio.mini.MiniViewModel;

public final class BackPressHandler implements Function {

    public final MiniViewModel viewModel;

    public BackPressHandler(MiniViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be an Object[], or the cast throws ClassCastException; its elements are
        // not read.
        Object[] args = (Object[]) input;
        ComponentActivity activity = viewModel.currentFragment.getActivity();
        // With no attached activity or no dispatcher, nothing happens.
        if(activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        // Always returns null, whatever the outcome.
        return null;
    }
}

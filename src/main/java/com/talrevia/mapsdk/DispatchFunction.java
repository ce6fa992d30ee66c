/*
 * Callback function whose target type depends on kind: a MiniViewModel for kind 0, a
 * WorkAlarmOnFragment for every other value. Both branches return null, so callers get no value
 * back.
 */
package com.talrevia.mapsdk;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.arch.core.util.Function;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.Router;

/**
 * kind 0 goes back with the MiniViewModel target. Any other value presses back on the fragment's
 * activity. Both paths return null.
 */
public final class DispatchFunction implements Function {
    public final Object target;
    public final int kind;

    public DispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        // The cast runs for both kinds, so a non-array input throws before any navigation happens.
        Object[] args = (Object[])input;
        switch (kind) {
            case 0:
                Router.Navigation.goBack((MiniViewModel)this.target);
                return null;
            default:
                // If the fragment has no activity, such as when it is not attached, the call does
                // nothing. A null dispatcher is skipped the same way.
                ComponentActivity activity = ((WorkAlarmOnFragment)this.target).getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }

                return null;
        }
    }
}

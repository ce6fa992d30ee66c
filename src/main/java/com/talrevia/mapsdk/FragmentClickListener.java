/*
 * On every click the fragment's alarm is reset first and the action is invoked second. Swapping
 * the two lines would let the action run before the reset. A null fragment throws before the
 * action runs.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmFragment;

/**
 * A {@link View.OnClickListener} that notifies the fragment before
 * delegating to the action invoker.
 */
public final class FragmentClickListener implements View.OnClickListener {

    public final RideOnAlarmFragment fragment;
    public final RideOnAlarmInvoker action;

    public FragmentClickListener(final RideOnAlarmFragment fragment,
                                 final RideOnAlarmInvoker action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(final View v) {
        fragment.resetAlarm();
        action.invoke();
    }
}

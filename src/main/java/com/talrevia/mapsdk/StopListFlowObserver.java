/*
 * Kotlin one-argument callback that pushes each Boolean it receives into the fragment view model's
 * loading flow and returns Unit.
 */
package com.talrevia.mapsdk;

public final class StopListFlowObserver implements kotlin.jvm.functions.Function1 {
    public final galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListFragment fragment;

    public StopListFlowObserver(galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListFragment rideAlarmStopListFragment) {
        this.fragment = rideAlarmStopListFragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object arg) {
        // A non-Boolean argument throws ClassCastException here, while null passes the cast and is
        // set as the flow value.
        java.lang.Boolean value = (java.lang.Boolean) arg;
        this.fragment.getViewModel().get_loadingFlow().setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}

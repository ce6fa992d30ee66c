/*
 * Wraps a no-argument Kotlin callback that clears the stop list view model's bus stop producer by
 * passing null, then returns Unit as Function0 requires.
 */
package com.talrevia.mapsdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListViewModel;

public final class ClearStopSelectionAction implements Function0 {
    public final RideAlarmStopListViewModel viewModel;

    public ClearStopSelectionAction(RideAlarmStopListViewModel rideAlarmStopListViewModel) {
        this.viewModel = rideAlarmStopListViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.setBusStopsProducer(null);
        return Unit.INSTANCE;
    }
}

/*
 * Provides a no-argument Kotlin function that clears the view model's route callback by setting it
 * to null and returns Unit. It can be passed wherever a Function0 value is expected.
 */
package com.talrevia.mapsdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.ui.ridealarmroutelist.RideAlarmRouteListViewModel;

public final class ClearSelectionAction implements Function0<Unit> {
    public final RideAlarmRouteListViewModel viewModel;

    public ClearSelectionAction(RideAlarmRouteListViewModel rideAlarmRouteListViewModel) {
        this.viewModel = rideAlarmRouteListViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.viewModel.setRouteCallback(null);
        return Unit.INSTANCE;
    }
}

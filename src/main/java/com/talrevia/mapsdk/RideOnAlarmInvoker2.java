/*
 * Zero-argument function that registers a ride alarm through RideOnAlarmFragment's static
 * registerRideAlarm. It uses the fragment, arrival item, route id and dialog captured at
 * construction. Each invoke repeats the same call with those values and returns Unit.
 */
package com.talrevia.mapsdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.data.item.ArriveItem;
import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmFragment;

public final class RideOnAlarmInvoker2
implements Function0 {
    public final RideOnAlarmFragment fragment;
    public final ArriveItem arriveItem;
    public final String routeId;
    public final CustomAlertDialog callback;

    public RideOnAlarmInvoker2(RideOnAlarmFragment rideOnAlarmFragment, ArriveItem arriveItem, String routeId, CustomAlertDialog customAlertDialog) {
        this.fragment = rideOnAlarmFragment;
        this.arriveItem = arriveItem;
        this.routeId = routeId;
        this.callback = customAlertDialog;
    }

    @Override
    public final Object invoke() {
        CustomAlertDialog customAlertDialog = this.callback;
        RideOnAlarmFragment.registerRideAlarm(this.fragment, this.arriveItem, this.routeId, customAlertDialog);
        return Unit.INSTANCE;
    }
}

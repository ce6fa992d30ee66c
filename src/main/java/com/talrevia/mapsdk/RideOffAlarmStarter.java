/*
 * Wraps a no-argument Kotlin callback that starts the ride-off alarm service with one stored data
 * object and alarm item.
 */
package com.talrevia.mapsdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.RideOffAlarmItem;
import galtaren.smarterbus.service.RideOffAlarmService;
import galtaren.smarterbus.ui.UIMainActivity;

public final class RideOffAlarmStarter implements Function0<Unit> {
    public final Data data;
    public final RideOffAlarmItem rideOffAlarmItem;

    public RideOffAlarmStarter(Data data, RideOffAlarmItem rideOffAlarmItem) {
        this.data = data;
        this.rideOffAlarmItem = rideOffAlarmItem;
    }

    @Override
    public final Unit invoke() {
        int state = UIMainActivity.state;
        boolean running = RideOffAlarmService.isRunning();
        // Passes the captured data and item with a true flag on every invoke, so each extra call
        // runs startAlarm again.
        RideOffAlarmService.startAlarm(this.data, this.rideOffAlarmItem, true);
        return Unit.INSTANCE;
    }
}

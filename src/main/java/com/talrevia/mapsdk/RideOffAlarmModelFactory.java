/*
 * Supplier that creates a new LocationProvider on each invoke, built from the held service's
 * application context; no instance is cached.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.service.RideOffAlarmService;

public final class RideOffAlarmModelFactory implements Function0 {
    public final RideOffAlarmService service;

    public RideOffAlarmModelFactory(RideOffAlarmService service) {
        this.service = service;
    }

    @Override
    public final Object invoke() {
        boolean alarmOn = RideOffAlarmService.isAlarmOn();
        return new LocationProvider(this.service.getApplicationContext());
    }
}

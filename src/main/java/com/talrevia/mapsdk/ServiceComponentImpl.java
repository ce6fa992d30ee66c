/*
 * Injects members into three service classes from a shared singleton component; each instance is
 * created together with the service it belongs to. Only WidgetService4x2 receives anything, its
 * data field taken from the singleton component. Injection into the two alarm services does
 * nothing.
 */
package com.talrevia.mapsdk;

import android.app.Service;

import galtaren.smarterbus.App_HiltComponents$ServiceC;
import galtaren.smarterbus.service.RideOffAlarmService;
import galtaren.smarterbus.service.RideOnAlarmService;
import galtaren.smarterbus.service.WidgetService4x2;

/**
 * Service component, one per service instance, built from the singleton component.
 */
public final class ServiceComponentImpl extends App_HiltComponents$ServiceC {
    public final SingletonComponentImpl singletonComponent;
    public final Service service;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent, Service service) {
        this.singletonComponent = singletonComponent;
        this.service = service;
    }

    @Override
    public void inject(RideOffAlarmService service) {
    }

    @Override
    public void inject(RideOnAlarmService service) {
    }

    @Override
    public void inject(WidgetService4x2 service) {
        service.data = singletonComponent.data();
    }
}

/*
 * Creates a Hilt ServiceComponentManager for the service on first use and uses its generated
 * component to inject the service once. Injection happens in onCreate, before the platform's
 * onCreate runs. componentManager and generatedComponent both create the manager under the same
 * lock with a second null check, so the volatile field ends up holding a single manager.
 */
package com.talrevia.mapsdk;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import galtaren.smarterbus.service.RideOnAlarmService;
import galtaren.smarterbus.service.RideOnAlarmService_GeneratedInjector;

public abstract class HiltServiceBase extends Service implements GeneratedComponentManagerHolder {
    // Component manager for this Service, created lazily.
    public volatile ServiceComponentManager componentManager;

    // An object to synchronize the creation of componentManager.
    public final Object lock = new Object();

    // A boolean flag to ensure inject() is only called once.
    public boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public final void onCreate() {
        // The flag limits injection to the first onCreate. The generated component is cast to the
        // RideOnAlarmService injector and this service to RideOnAlarmService, so an instance of
        // any other type fails with ClassCastException.
        if (!injected) {
            injected = true;
            ((RideOnAlarmService_GeneratedInjector) generatedComponent()).inject((RideOnAlarmService) this);
        }
        super.onCreate();
    }
}

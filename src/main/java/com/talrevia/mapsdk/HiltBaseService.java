/*
 * Adds Hilt injection to a service: a component manager is created lazily under a lock, and
 * onCreate injects the service through the generated component before the framework's onCreate
 * runs. The injector casts this to RideOffAlarmService, so this base works only for that subclass.
 */
package com.talrevia.mapsdk;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import galtaren.smarterbus.service.RideOffAlarmService;
import galtaren.smarterbus.service.RideOffAlarmService_GeneratedInjector;

public abstract class HiltBaseService extends Service implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked locking below; it stays null until first requested.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltBaseService() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ServiceComponentManager componentManager() {
        // The unlocked read is the fast path, and the second check under the lock stops two
        // threads from creating separate managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    @CallSuper
    public final void onCreate() {
        // Injected fields are set before super.onCreate runs, and the flag stops a repeated
        // onCreate from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((RideOffAlarmService_GeneratedInjector) generatedComponent()).inject((RideOffAlarmService) this);
        }
        super.onCreate();
    }
}

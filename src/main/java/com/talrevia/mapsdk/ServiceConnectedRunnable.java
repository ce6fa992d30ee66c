/*
 * Captures a service connection's component name and binder so that handleServiceConnected runs
 * later, on whatever thread executes this runnable, with exactly those two values.
 */
package com.talrevia.mapsdk;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectedRunnable implements Runnable {
    public final ServiceConnectionHandler handler;
    public final ComponentName name;
    public final IBinder binder;

    public ServiceConnectedRunnable(ServiceConnectionHandler handler, ComponentName componentName, IBinder iBinder) {
        this.handler = handler;
        this.name = componentName;
        this.binder = iBinder;
    }

    @Override
    public final void run() {
        ComponentName componentName = this.name;
        IBinder iBinder = this.binder;
        handler.handleServiceConnected(componentName, iBinder);
    }
}

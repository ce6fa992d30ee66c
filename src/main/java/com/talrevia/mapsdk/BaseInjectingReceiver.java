/*
 * Broadcast receiver base that runs a one-time injection step on the first onReceive, guarded by
 * double-checked locking on injectLock and the volatile injected flag. Subclasses must call
 * super.onReceive so the step still runs.
 */
package com.talrevia.mapsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;

import galtaren.smarterbus.service.BootReceiver;
import galtaren.smarterbus.service.BootReceiver_GeneratedInjector;

@OnReceiveBytecodeInjectionMarker
public abstract class BaseInjectingReceiver extends BroadcastReceiver {
    public final Object injectLock = new Object();
    public volatile boolean injected = false;

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectLock) {
                // Checked again under the lock so that two first broadcasts arriving together run
                // the step only once.
                if (!this.injected) {
                    BootReceiver_GeneratedInjector injector = (BootReceiver_GeneratedInjector) HiltReceivers.getHiltComponent(context);
                    // The cast requires this receiver to be a BootReceiver; any other subclass
                    // throws ClassCastException here.
                    BootReceiver receiver = (BootReceiver) this;
                    injector.getClass();
                    this.injected = true;
                }
            }
        }
    }
}

/*
 * Injects dependencies into the widget provider on the first broadcast it receives, then lets
 * AppWidgetProvider dispatch that broadcast as usual.
 */
package com.talrevia.mapsdk;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import galtaren.smarterbus.service.WidgetProvider2x1;
import galtaren.smarterbus.service.WidgetProvider2x1_GeneratedInjector;

public abstract class BaseWidgetProvider extends AppWidgetProvider {

    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        // Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the
        // second check stops two racing threads from both injecting.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((WidgetProvider2x1_GeneratedInjector)
                            BroadcastReceiverComponentManager.generatedComponent(context))
                            .inject(((WidgetProvider2x1) this));
                    injected = true;
                }
            }
        }

        // Runs after injection, so the callbacks dispatched from here see injected fields.
        super.onReceive(context, intent);
    }
}

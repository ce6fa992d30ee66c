/*
 * Injects dependencies into the widget provider when it first receives a broadcast, then passes
 * the broadcast to AppWidgetProvider. Double-checked locking on lock ensures that concurrent
 * onReceive calls inject only once.
 */
package com.talrevia.mapsdk;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import galtaren.smarterbus.service.WidgetProvider4x2;
import galtaren.smarterbus.service.WidgetProvider4x2_GeneratedInjector;

public abstract class BaseWidgetProvider2 extends AppWidgetProvider {
    public final Object lock = new Object();
    /**
     * Marked volatile so that a thread seeing true also sees the fields injected before the flag
     * was set.
     */
    public volatile boolean initialized = false;

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    WidgetProvider4x2_GeneratedInjector injector = (WidgetProvider4x2_GeneratedInjector) HiltReceivers.getHiltComponent(context);
                    // Every subclass must be a WidgetProvider4x2 instance, or this cast throws
                    // ClassCastException.
                    injector.inject((WidgetProvider4x2) this);
                    initialized = true;
                }
            }
        }
        // Runs after injection, so the superclass dispatch to onUpdate and related callbacks sees
        // injected fields.
        super.onReceive(context, intent);
    }
}

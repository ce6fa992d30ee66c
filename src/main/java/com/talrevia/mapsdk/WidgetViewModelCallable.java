/*
 * Callable that constructs and returns a new Widget4x2SettingStopFragment on every call, so
 * callers never share an instance.
 */
package com.talrevia.mapsdk;

import galtaren.smarterbus.ui.Widget4x2SettingStopFragment;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.appwidget.WidgetSettingActivity;

public final class WidgetViewModelCallable implements Callable {
    @Override
    public final Object call() {
        int i = WidgetSettingActivity.NO_ID;
        return new Widget4x2SettingStopFragment();
    }
}

package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.appwidget.Widget4x2SettingRouteFragment;

/**
 * Callable that builds a new Widget4x2SettingRouteFragment on every call and keeps no reference to
 * it.
 */
public final class WidgetFragmentFactory implements Callable {

    @Override
    public final Object call() {
        return new Widget4x2SettingRouteFragment();
    }
}

/*
 * Callable whose call() builds and returns a new WidgetSettingFragment each time, so no instance
 * is shared between calls.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.appwidget.WidgetSettingActivity;

public final class WidgetSettingCallable implements Callable {
  @Override // java.util.concurrent.Callable
  public final Object call() {
    int i = WidgetSettingActivity.NO_ID;
    return new WidgetSettingFragment();
  }
}

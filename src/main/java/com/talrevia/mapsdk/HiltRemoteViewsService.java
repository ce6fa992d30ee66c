/*
 * Abstract remote-views service base that injects dependencies into the widget service through
 * Hilt. A ServiceComponentManager is created on first demand by either accessor and then reused.
 * onCreate asks that manager for the generated component, casts it to the widget service's
 * injector and injects this instance once, before the platform onCreate runs.
 */
package com.talrevia.mapsdk;

import android.widget.RemoteViewsService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import galtaren.smarterbus.service.WidgetService4x2;
import galtaren.smarterbus.service.WidgetService4x2_GeneratedInjector;

public abstract class HiltRemoteViewsService extends RemoteViewsService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check sees a manager that another thread has fully published
   * inside the lock.
   */
  public volatile ServiceComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked lazy creation of the component manager.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  @CallSuper
  public final void onCreate() {
    if (!this.injected) {
      // Set before injecting so a second onCreate on this instance skips injection; the cast to
      // WidgetService4x2 only succeeds when the concrete subclass is that service.
      this.injected = true;
      ((WidgetService4x2_GeneratedInjector) generatedComponent()).inject((WidgetService4x2) this);
    }
    super.onCreate();
  }
}

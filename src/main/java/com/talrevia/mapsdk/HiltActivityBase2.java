package com.talrevia.mapsdk;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A base class for activities whose Hilt activity component is created on demand.
 */
public abstract class HiltActivityBase2 extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injectedFlag = false;

  /** Creates a {@link HiltActivityBase2}. */
  public HiltActivityBase2() {
    // Registers the listener that runs once a context is available
    addOnContextAvailableListener(new WidgetSettingContextListener(this));
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The holder is fetched only when the application is itself a generated component manager.
    // Otherwise extrasHolder stays null and onDestroy skips clearing it.
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    boolean hasCreationExtrasComponent = application instanceof GeneratedComponentManager;

    if (hasCreationExtrasComponent) {
      extrasHolder = componentManager().getSavedStateHandleHolder();
      // Default CreationExtras are copied only when the holder reports it needs them.
      if (extrasHolder.isInvalid()) {
        extrasHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Holder that receives the default CreationExtras;
  // stays null when the application has no generated component.
  @Nullable public SavedStateHandleHolder extrasHolder;

  @Override
  public final Object generatedComponent() {
    // Goes through getComponentManager so the manager exists before the component is requested.
    return componentManager().generatedComponent();
  }

  /**
   * Get the ActivityComponentManager which manages the lifecycle of this activity.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked lazy creation. The volatile field makes the unlocked read see a fully built
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Drops the extras reference so the holder does not keep this destroyed activity's
    // CreationExtras.
    if (extrasHolder != null) {
      extrasHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's factory so Hilt view models can be created. Other view
    // models go to the delegate.
    return DefaultViewModelFactories.getActivityFactory(
        /*activity=*/ this,
        /*delegate=*/ super.getDefaultViewModelProviderFactory()
    );
  }
}

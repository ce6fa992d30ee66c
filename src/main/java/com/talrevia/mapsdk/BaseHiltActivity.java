/*
 * Base activity that connects Hilt injection to the Android lifecycle. The constructor registers
 * an EventActivityInjectorListener that runs once a context is available. generatedComponent goes
 * through an ActivityComponentManager that is built lazily, and the default ViewModel factory is
 * handed to Hilt. onCreate calls super first. Then, only when the application is a
 * GeneratedComponentManager, it keeps the manager's SavedStateHandleHolder, which onDestroy
 * clears.
 */
package com.talrevia.mapsdk;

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

public abstract class BaseHiltActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder retainedComponent;
    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new EventActivityInjectorListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed into Hilt's activity factory instead of being returned
        // directly.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // This is double-checked locking. The volatile field lets the unlocked read see a fully
        // built manager, and the second check under componentLock stops two threads from each
        // creating one.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.retainedComponent = holder;
            // Default ViewModel creation extras are set only when the holder reports itself
            // invalid. A valid holder keeps its current state.
            if (holder.isInvalid()) {
                this.retainedComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This is null when the application is not a GeneratedComponentManager, because onCreate
        // then never assigns it.
        SavedStateHandleHolder creationExtrasHolder = this.retainedComponent;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }
}

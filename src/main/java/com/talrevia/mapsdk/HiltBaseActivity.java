/*
 * Hilt-aware base for ViewBinding activities: it lazily creates one ActivityComponentManager per
 * instance, exposes that manager's generated component, wraps the default ViewModel factory with
 * Hilt's, and ties the SavedStateHandleHolder to onCreate and onDestroy. A context-available
 * listener is registered in the constructor.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseActivity<BINDING extends ViewBinding> extends ViewBindingActivity<BINDING> implements GeneratedComponentManagerHolder {

    /**
     * Set in onCreate only when the application is a GeneratedComponentManager, so it can still be
     * null in onDestroy.
     */
    public SavedStateHandleHolder extrasHolder;
    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registered before any context exists so ContextAvailableInjector is called when
        // ComponentActivity reports the context as available.
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    @CallSuper
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.extrasHolder = componentManager().getSavedStateHandleHolder();
            SavedStateHandleHolder creationExtrasHolder = this.extrasHolder;
            // Extras are supplied only while the holder is invalid, so a holder that already has
            // them keeps them.
            if (creationExtrasHolder.isInvalid()) {
                creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder creationExtrasHolder = this.extrasHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        // The unsynchronized check keeps later calls cheap; the second check inside the lock stops
        // two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}

/*
 * Gives a view-binding activity its Hilt wiring. The constructor registers a listener that injects
 * once the context exists, and the activity component manager is built lazily with double-checked
 * locking. generatedComponent and the default ViewModel factory both go through componentManager,
 * so either works whichever is called first. onCreate gives the saved-state holder its creation
 * extras, and onDestroy clears it.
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

/**
 * Hilt base (z12) of ui.web.WebViewActivity: a ViewBindingActivity whose activity component is
 * created on first request; WebViewActivityContextListener runs the injection once the context is
 * available.
 */
public abstract class WebViewActivityBase<BINDING extends ViewBinding> extends ViewBindingActivity<BINDING> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder extrasHolder;
    /**
     * Marked volatile so the unlocked first read in componentManager sees a fully published
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * WebViewActivityContextListener sets this so that injection runs only once, even if the
     * context becomes available again.
     */
    public boolean injected = false;

    public WebViewActivityBase() {
        // Registered in the constructor so the listener is already in place when the context first
        // becomes available.
        addOnContextAvailableListener(new WebViewActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null test under the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Without a Hilt application, extrasHolder stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.extrasHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives extras, so a holder that is already set up keeps the
            // extras it has.
            if (this.extrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}

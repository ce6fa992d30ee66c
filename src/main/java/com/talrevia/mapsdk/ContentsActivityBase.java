/*
 * Lets the contents activity get its Hilt component and view model factory. The component manager
 * is built on first use, from generatedComponent(), onCreate or the injection listener registered
 * in the constructor. onCreate takes the saved-state holder from that manager only when the
 * application hosts Hilt's component. onDestroy clears the holder again. The injected flag stays
 * public so the listener can make injection run only once.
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

/**
 * Hilt base of ui.content.ContentsActivity: builds the activity component lazily and runs the injection step once
 * through ContentsActivityContextListener when the context becomes available.
 */
public abstract class ContentsActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHolder;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads; lock guards that creation.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public ContentsActivityBase() {
        // Registered in the constructor so the listener fires before onCreate, when the activity
        // context first becomes available.
        addOnContextAvailableListener(new ContentsActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager exists; the second, under the lock, keeps
        // two racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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
        // Without a Hilt application the holder stays null, so onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so it takes the activity's default
            // view model extras before any view model is made.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Read into a local once so the null check and the clear act on the same reference.
        SavedStateHandleHolder savedStateHolder = this.savedStateHolder;
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}

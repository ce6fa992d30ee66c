/*
 * Hilt base for an activity. It creates one ActivityComponentManager per activity on first use and
 * sends the default ViewModel factory through Hilt. In onCreate it gives the saved-state holder
 * the default creation extras, and in onDestroy it clears that holder. The constructor registers a
 * RideOffAlarmNotiContextListener, so that listener runs once the activity gets a context, before
 * onCreate.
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

public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public final Object componentLock = new Object();
    /**
     * The field is volatile so that the double-checked initialization below publishes a fully
     * built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public SavedStateHandleHolder creationExtrasHolder;

    public HiltActivityBase() {
        addOnContextAvailableListener(new RideOffAlarmNotiContextListener(this));
    }

    public final ActivityComponentManager componentManager() {
        // The first check avoids the lock once the manager exists. The second check, inside the
        // lock, stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory instead of replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is a GeneratedComponentManager;
        // otherwise the short-circuit leaves creationExtrasHolder null. The extras are set only
        // when the holder reports itself invalid.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.creationExtrasHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder creationExtrasHolder = this.creationExtrasHolder;
        // The field is null when onCreate skipped the holder, so clearing is skipped too.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }
}

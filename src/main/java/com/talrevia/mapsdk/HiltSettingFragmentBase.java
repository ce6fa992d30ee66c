/*
 * Gives the settings fragment Hilt dependency injection. It lazily creates one
 * FragmentComponentManager and wraps the host context, so getContext and layout inflation go
 * through a Hilt-aware wrapper. It injects the fragment on its first attach. Both onAttach
 * overloads build the wrapper before injecting, and the injected flag limits injection to once per
 * instance, even when both overloads run.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import galtaren.smarterbus.ui.settings.SettingFragment;
import dagger.hilt.internal.Preconditions;
import galtaren.smarterbus.ui.settings.SettingFragment_GeneratedInjector;

public abstract class HiltSettingFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first host context and then reused; nothing here clears it.
     */
    public FragmentInflaterContextWrapper contextWrapper;
    /**
     * Holds whether the getContext fix is disabled for the host. When true, getContext keeps
     * returning the wrapper after the host context becomes null.
     */
    public boolean contextFixApplied;
    /**
     * Volatile because componentManager and generatedComponent read it outside the lock in their
     * double-checked creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injection run at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first read skips the lock once the manager exists, and the
        // second read stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Uses the same lazy creation as componentManager(), so whichever is called first, both
        // use one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, this returns null, as an unattached Fragment
        // would.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so this fragment's ViewModels are created through Hilt's
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, and the flag is read from that same host
        // context.
        if (contextWrapper == null) {
            contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        // The superclass attach runs first so that super.getContext() is set before
        // initContextWrapper reads it.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // The flag is set before injecting, so a repeat attach skips injection. The casts need
            // this instance to be a SettingFragment, or the attach throws ClassCastException.
            injected = true;
            ((SettingFragment_GeneratedInjector) generatedComponent()).inject((SettingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned around a fresh wrapper, so views inflated for this fragment see
        // the Hilt-aware context.
        return inflater.cloneInContext(new FragmentInflaterContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper hiltContextWrapper = this.contextWrapper;
        // Attaching again to an activity other than the one behind the existing wrapper fails
        // here, because the wrapper keeps its first host.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SettingFragment_GeneratedInjector) generatedComponent()).inject((SettingFragment) this);
        }
    }
}

/*
 * Hilt injection base for a fragment. It routes getContext and layout inflation through a
 * FragmentInflaterContextWrapper, builds one FragmentComponentManager lazily, and injects at most
 * once on first attach. Both onAttach overloads build the wrapper before injecting. Injection
 * casts this to MainEventBannerFragment, so attaching any other subclass throws
 * ClassCastException.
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

import galtaren.smarterbus.ui.main.MainEventBannerFragment;
import dagger.hilt.internal.Preconditions;
import galtaren.smarterbus.ui.main.MainEventBannerFragment_GeneratedInjector;

/**
 * Injectable base for fragments without view binding.
 */
public abstract class HiltBaseFragment2 extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built lazily in generatedComponent() under componentLock; volatile so the unlocked first check sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Built once by initContextWrapper and then reused; getContext returns it instead of the raw
     * host context.
     */
    public FragmentInflaterContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the context seen when the
     * wrapper was built. getContext reads it when the host context is gone.
     */
    public boolean contextAttached;
    /**
     * Set to true before inject is called, so a repeated onAttach through either overload skips
     * injection even if the first inject threw.
     */
    public boolean injected = false;

    /**
     * Does nothing once the wrapper exists, so later calls keep the first wrapper and flag even
     * after the host context changes.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentInflaterContextWrapper(context, this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * super.onAttach runs first so that super.getContext() is available when the wrapper is built
     * from it.
     */
    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MainEventBannerFragment_GeneratedInjector) this.generatedComponent()).inject((MainEventBannerFragment) this);
        }

    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper's activity differs from the new
        // one. The first attach always passes, because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MainEventBannerFragment_GeneratedInjector) this.generatedComponent()).inject((MainEventBannerFragment) this);
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the flag false. With the flag true, a detached
        // fragment still returns the wrapper, building it if needed.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    /**
     * Each call clones the inflater around a new wrapper, so views inflated from it see the
     * wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentInflaterContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: after the first build the unlocked read skips the lock, and the
     * locked re-check stops two threads from each creating a manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Builds the manager the same way as componentManager(), then returns that manager's
     * component. onAttach casts this result to the generated injector.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Wraps the superclass default factory with Hilt's fragment factory via
     * DefaultViewModelFactories.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

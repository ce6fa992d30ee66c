/*
 * View-binding fragment base that Hilt injects into. It wraps the context for getContext and
 * inflation, lazily creates a single FragmentComponentManager, and injects through the generated
 * RouteWifiFragment injector at most once, on the first attach. The cast to RouteWifiFragment in
 * both onAttach overloads means any other subclass throws ClassCastException when attached. The
 * wrapper is always prepared before injection runs.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import galtaren.smarterbus.ui.routewifi.RouteWifiFragment;
import dagger.hilt.internal.Preconditions;
import galtaren.smarterbus.ui.routewifi.RouteWifiFragment_GeneratedInjector;

public abstract class HiltViewBindingFragment4<VIEW_BINDING extends ViewBinding> extends BaseFragment<VIEW_BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Built lazily in generatedComponent() under componentLock; volatile so the unlocked first check sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Wrapper around the host context, created on first use and kept for the fragment's lifetime.
     */
    public FragmentInflaterContextWrapper contextWrapper;
    /**
     * Result of the FragmentGetContextFix check, captured together with the wrapper; it decides
     * whether a detached getContext returns null.
     */
    public boolean contextAttached;
    /**
     * Flipped to true before injection runs, so injection is attempted only once across both
     * onAttach overloads.
     */
    public boolean injected = false;

    /**
     * Guarded by the null check, so the wrapper and flag reflect only the first context this
     * fragment saw.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentInflaterContextWrapper(context, this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The super call must come first so that super.getContext() is non-null when the wrapper is
     * created.
     */
    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RouteWifiFragment_GeneratedInjector) this.generatedComponent()).inject((RouteWifiFragment) this);
        }

    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper wrapper = this.contextWrapper;
        // Refuses to re-attach to a different activity by throwing IllegalStateException. A first
        // attach, with no wrapper yet, is never rejected.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RouteWifiFragment_GeneratedInjector) this.generatedComponent()).inject((RouteWifiFragment) this);
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    /**
     * The returned inflater is a clone bound to a fresh wrapper on each call, so inflated views
     * get the wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentInflaterContextWrapper(inflater, this));
    }

    /**
     * The volatile read outside the lock avoids locking after creation, and the second check
     * inside the lock stops duplicate managers when two threads race.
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
     * Shares the lazy creation used by componentManager(), then asks the manager for the component
     * that onAttach casts to the generated injector.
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
     * Combines Hilt's fragment factory with the superclass default factory via
     * DefaultViewModelFactories.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

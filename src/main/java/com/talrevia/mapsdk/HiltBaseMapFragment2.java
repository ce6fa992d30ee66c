/*
 * Hilt plumbing for a map fragment that is injected as NearbySearchFragment. A
 * FragmentComponentManager is created lazily under componentLock, and the host context is wrapped
 * once in a FragmentInflaterContextWrapper. getContext and onGetLayoutInflater both hand out
 * wrapped contexts. Either onAttach overload ensures the wrapper exists and injects the fragment
 * on the first call only, guarded by the injected flag.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import galtaren.smarterbus.ui.base.BaseMapFragment;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;
import dagger.hilt.internal.Preconditions;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment_GeneratedInjector;

public abstract class HiltBaseMapFragment2 extends BaseMapFragment implements GeneratedComponentManagerHolder {
    public FragmentInflaterContextWrapper hiltContext;
    /**
     * Volatile so the double-checked lock below publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean needsContextFix = false;
    public boolean injected = false;

    public final void ensureComponentContext() {
        // The wrapper is made once, from the context present at the first call, and is kept for
        // later attaches.
        if (this.hiltContext == null) {
            this.hiltContext = new FragmentInflaterContextWrapper(super.getContext(), this);
            // Read only once, when the wrapper is created.
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Same lazy creation as componentManager(), after which the manager supplies the
        // component.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a base context this returns null unless the fix flag is set; in that case the
        // earlier wrapper is returned, and it exists because the flag is set only together with
        // hiltContext.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels get Hilt's fragment factory, built over the default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper contextWrapper = this.hiltContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        // Set before injection, so a repeat attach through either overload skips it.
        this.injected = true;
        ((NearbySearchFragment_GeneratedInjector) generatedComponent()).inject((NearbySearchFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((NearbySearchFragment_GeneratedInjector) generatedComponent()).inject((NearbySearchFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater anew, so inflated views see the fragment's context wrapper.
        return inflater.cloneInContext(new FragmentInflaterContextWrapper(inflater, this));
    }
}

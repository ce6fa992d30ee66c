/*
 * Base fragment that wires Hilt injection into BaseFragment. It lazily creates one
 * FragmentComponentManager and wraps the host context, so getContext and layout inflation go
 * through a fragment-aware wrapper. The first attach injects the fragment as a
 * RideOffAlarmDetailFragment, and any other subclass would fail that cast. Both onAttach overloads
 * share the injected flag, so whichever runs first does the injection and the other skips it.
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

import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailFragment;
import dagger.hilt.internal.Preconditions;
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailFragment_GeneratedInjector;

public abstract class HiltFragment<VIEW_BINDING extends ViewBinding> extends BaseFragment<VIEW_BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper from the base context and reused by every later getContext
     * call.
     */
    public FragmentInflaterContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even once the base context is null.
     */
    public boolean contextFixed;

    /**
     * Volatile, so the unlocked first null check in double-checked locking sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder, dagger.hilt.internal.GeneratedComponentManager
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads from each creating one. generatedComponent repeats this pattern, so either
        // method may create the manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attach, and after detach unless contextFixed was set; otherwise it
        // returns the wrapper, building it on first use.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag keeps injection to at most once per instance, even if both onAttach overloads
        // run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RideOffAlarmDetailFragment_GeneratedInjector) generatedComponent()).inject((RideOffAlarmDetailFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a new wrapper, so views it inflates see the
        // fragment-aware context.
        return superLayoutInflater.cloneInContext(new FragmentInflaterContextWrapper(superLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper fragmentInflaterContextWrapper = this.contextWrapper;
        // A repeat attach must come from the same activity the existing wrapper resolves to; a
        // different activity fails the state check with the message shown.
        Preconditions.checkState(fragmentInflaterContextWrapper == null || FragmentComponentManager.findActivity(fragmentInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RideOffAlarmDetailFragment_GeneratedInjector) generatedComponent()).inject((RideOffAlarmDetailFragment) this);
        }
    }
}

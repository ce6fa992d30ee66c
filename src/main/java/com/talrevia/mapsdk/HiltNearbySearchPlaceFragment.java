/*
 * The component manager is built on first use with double-checked locking on componentManagerLock,
 * and the volatile field lets the unlocked first check rely on a non-null value. Unlike the two
 * other Hilt bases, this one extends Fragment directly. getContext and onGetLayoutInflater return
 * FragmentInflaterContextWrapper instances bound to this fragment. Each onAttach overload calls
 * initContextWrapper and then injects, and the injected flag lets only the first of them inject.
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

import galtaren.smarterbus.ui.nearbysearchplace.NearbySearchPlaceFragment;
import galtaren.smarterbus.ui.nearbysearchplace.NearbySearchPlaceFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of ui.nearbysearchplace.NearbySearchPlaceFragment: supplies the fragment component,
 * wraps the fragment's context and injects once on the first attach; the casts mean only a
 * NearbySearchPlaceFragment may extend it.
 */
public abstract class HiltNearbySearchPlaceFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by initContextWrapper from the host context; getContext hands this out instead
     * of the raw context.
     */
    public FragmentInflaterContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext still
     * returns the wrapper after detachment.
     */
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the inject call, so a second onAttach skips injection.
     */
    public boolean injected = false;

    /**
     * Runs on every attach and every getContext call, but only the first run, when the wrapper is
     * still null, builds the wrapper and reads the flag.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock stops two threads from both creating a manager.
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
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // No host context and a false flag: returns null, as a detached fragment would.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater in a new wrapper on each call instead of reusing contextWrapper, so
        // inflated views receive a context bound to this fragment.
        return layoutInflater.cloneInContext(new FragmentInflaterContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NearbySearchPlaceFragment_GeneratedInjector) generatedComponent()).inject((NearbySearchPlaceFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper fragmentInflaterContextWrapper = this.contextWrapper;
        // Passes on the first attach because the wrapper is still null; fails if an earlier
        // wrapper belongs to a different activity, that is, if the fragment outlived its activity.
        Preconditions.checkState(fragmentInflaterContextWrapper == null || FragmentComponentManager.findActivity(fragmentInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NearbySearchPlaceFragment_GeneratedInjector) generatedComponent()).inject((NearbySearchPlaceFragment) this);
        }
    }
}

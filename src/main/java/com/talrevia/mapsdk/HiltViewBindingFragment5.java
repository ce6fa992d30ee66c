/*
 * Gives the view-binding menu fragment Hilt dependency injection on top of BaseFragment. It lazily
 * creates one FragmentComponentManager and wraps the host context for getContext and inflation. It
 * injects the fragment on the first attach. Both onAttach overloads build the context wrapper
 * before injecting, and a flag keeps injection to a single run per instance.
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

import galtaren.smarterbus.ui.menu.MenuFragment;
import dagger.hilt.internal.Preconditions;
import galtaren.smarterbus.ui.menu.MenuFragment_GeneratedInjector;

public abstract class HiltViewBindingFragment5<VIEW_BINDING extends ViewBinding> extends BaseFragment<VIEW_BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Built from the first host context and reused for the fragment's lifetime; nothing here
     * resets it.
     */
    public FragmentInflaterContextWrapper contextWrapper;
    /**
     * Records whether the getContext fix is disabled for the host. When true, getContext still
     * returns the wrapper once the host context is null.
     */
    public boolean contextFixApplied;
    /**
     * Volatile so the unlocked first read in the double-checked creation sees a fully set manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures the menu injector runs once, whichever onAttach overload comes first.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking after creation; the check inside the lock keeps
        // concurrent callers from creating two managers.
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
        // Shares the creation logic with componentManager(), so both methods end up using the same
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, and with the flag false, this returns null as a plain Fragment would.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        // Builds the wrapper on demand if getContext is called before onAttach has built it.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets ViewModels in this fragment be created by Hilt's factory, falling back to the
        // default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Runs its body only once; later calls keep the first wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        // The superclass call must come first, because initContextWrapper reads
        // super.getContext().
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // The flag is set before inject, so a repeat attach does nothing more. The casts need
            // this instance to be a MenuFragment, or the attach throws ClassCastException.
            this.injected = true;
            ((MenuFragment_GeneratedInjector) generatedComponent()).inject((MenuFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The wrapper is built around the inflater's own context, so inflated views resolve
        // through Hilt.
        return inflater.cloneInContext(new FragmentInflaterContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper hiltContextWrapper = this.contextWrapper;
        // Fails when the fragment is attached again to an activity other than the one behind the
        // existing wrapper.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MenuFragment_GeneratedInjector) generatedComponent()).inject((MenuFragment) this);
        }
    }
}

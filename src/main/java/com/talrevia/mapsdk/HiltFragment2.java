/*
 * Base fragment that lazily builds its Hilt fragment component, wraps its context in a
 * FragmentInflaterContextWrapper, and injects itself as a RideAlarmFragment on first attach. Both
 * onAttach overloads make sure the wrapper exists and inject once, guarded by the injected flag.
 * getContext and the layout inflater hand out wrapped contexts rather than the raw host context,
 * and the Activity overload also checks that a repeat attach targets the same activity.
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

import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment;
import dagger.hilt.internal.Preconditions;
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment_GeneratedInjector;

public abstract class HiltFragment2<VIEW_BINDING extends ViewBinding> extends BaseFragment<VIEW_BINDING> implements GeneratedComponentManagerHolder {
    public FragmentInflaterContextWrapper componentContext;
    public boolean contextFixNeeded;
    /**
     * Volatile, so the double-checked creation in componentManager and generatedComponent
     * publishes a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Repeats the double-checked creation from componentManager inline before asking for the
        // component.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when the base context is null and contextFixNeeded is false. Otherwise it
        // returns the wrapper, creating it on first use.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // The wrapper is created only once, and contextFixNeeded is read from the host context at
        // the same moment, so later attaches keep both values.
        if (this.componentContext == null) {
            this.componentContext = new FragmentInflaterContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The guard keeps injection to a single run even when both onAttach overloads are called.
        // The cast means only a RideAlarmFragment can use this base without a ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((RideAlarmFragment_GeneratedInjector) generatedComponent()).inject((RideAlarmFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a new wrapper, so views inflated by this fragment see the
        // wrapped context.
        return inflater.cloneInContext(new FragmentInflaterContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper fragmentInflaterContextWrapper = this.componentContext;
        // On reattach, the existing wrapper must resolve to the same activity; otherwise
        // checkState throws with this message.
        Preconditions.checkState(fragmentInflaterContextWrapper == null || FragmentComponentManager.findActivity(fragmentInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((RideAlarmFragment_GeneratedInjector) generatedComponent()).inject((RideAlarmFragment) this);
        }
    }
}

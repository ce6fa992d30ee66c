/*
 * Hilt base fragment that wraps the host context in a FragmentInflaterContextWrapper, lazily
 * builds one FragmentComponentManager under componentLock, and injects itself once on attach.
 * getContext returns that wrapper, and the ViewModel factory is wrapped by Hilt's fragment
 * factory.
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

import galtaren.smarterbus.ui.commutealarm.WorkAlarmOnFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectableFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unsynchronized null check in generatedComponent() sees a manager fully built by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Built on the first attach and kept afterwards; it wraps the context the fragment had at that
     * time.
     */
    public FragmentInflaterContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext keeps
     * returning the wrapper after super's context is gone.
     */
    public boolean contextFixed;
    /**
     * Keeps inject to one call even if both onAttach overloads run or the fragment attaches again.
     */
    public boolean injected;

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        // The flag is set before inject runs; the casts that follow need this fragment to be a
        // WorkAlarmOnFragment, or they throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((WorkAlarmOnFragment_GeneratedInjector) this.generatedComponent()).inject((WorkAlarmOnFragment) this);
        }

    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must belong to this same activity, since it is
        // never rebuilt for a new host.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((WorkAlarmOnFragment_GeneratedInjector) this.generatedComponent()).inject((WorkAlarmOnFragment) this);
        }

    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the fix enabled, this returns null just as Fragment
        // does.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        } else {
            this.initComponentContext();
            return this.contextWrapper;
        }
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper; later calls, even after a reattach, keep it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Same double-checked creation as generatedComponent, so whichever is called first builds
        // the manager.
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
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper per inflater, around the default inflater, so views inflated by it receive
        // the wrapper as their context.
        return defaultInflater.cloneInContext(new FragmentInflaterContextWrapper(defaultInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltInjectableFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }
}

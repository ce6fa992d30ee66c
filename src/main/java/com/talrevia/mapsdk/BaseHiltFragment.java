/*
 * Base fragment that wraps its context for Hilt, lazily builds a fragment component manager and
 * injects itself as a RegionSettingFragment when attached. Both onAttach overloads create the
 * context wrapper and run injection, with the injected flag keeping it to one run. The Activity
 * overload also checks that a repeated attach targets the same activity. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated by the fragment see the wrapper
 * rather than the raw context.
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

import galtaren.smarterbus.ui.regionsetting.RegionSettingFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    public boolean contextGetFixed;
    public FragmentInflaterContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is created only on the first call. Later calls keep it, together with the flag
     * read from the context at that time.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
            this.contextGetFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked under componentLock so that only one manager is created; the field is
        // volatile for the unlocked read.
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
     * Uses the same lazy, locked creation as componentManager, then returns the manager's
     * generated component.
     */
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the fragment has no context and contextGetFixed is false.
        // Otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.contextGetFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RegionSettingFragment_GeneratedInjector) generatedComponent()).inject((RegionSettingFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a new wrapper, so views inflated through it get
        // this fragment's wrapped context.
        return inflater.cloneInContext(new FragmentInflaterContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper fragmentInflaterContextWrapper = this.contextWrapper;
        // The check passes on the first attach, when no wrapper exists yet, and when the wrapper's
        // activity is the one now attaching. A fragment retained across different activities fails
        // it.
        Preconditions.checkState(fragmentInflaterContextWrapper == null || FragmentComponentManager.findActivity(fragmentInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RegionSettingFragment_GeneratedInjector) generatedComponent()).inject((RegionSettingFragment) this);
        }
    }
}

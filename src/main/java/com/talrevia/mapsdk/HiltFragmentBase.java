/*
 * Hilt base for a fragment. It lazily creates a FragmentComponentManager and injects the fragment
 * once, on its first onAttach. It gives the fragment a FragmentInflaterContextWrapper, both as its
 * context and as the context of its layout inflater. getContext and both onAttach overloads share
 * the lazily built wrapper and the injected flag. The Activity overload also checks that a later
 * attach comes from the same activity.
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

import galtaren.smarterbus.ui.Widget4x2SettingStopFragment;
import galtaren.smarterbus.ui.appwidget.Widget4x2SettingStopFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the 4x2 widget stop screen (Widget4x2SettingStopFragment, vm5): its injection casts
 * this to that fragment, so only that type may extend it.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

    public final Object componentLock = new Object();
    /**
     * The field is volatile so that the double-checked creation in componentManager() and
     * generatedComponent() publishes a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    /**
     * Holds the value returned by FragmentGetContextFix.isFragmentGetContextFixDisabled, captured
     * when the wrapper is first built.
     */
    public boolean contextFixEnabled;

    public FragmentInflaterContextWrapper contextWrapper;

    public final void initContextWrapper() {
        // The wrapper is built only once and keeps the base context seen at that first call; later
        // calls reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation; generatedComponent repeats the same steps instead of calling
        // this method.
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
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When the base context is null and contextFixEnabled is false, this returns null.
        // Otherwise it builds the wrapper if needed and returns the wrapper, never the raw base
        // context.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory instead of replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag makes injection happen only on the first attach, whichever onAttach
        // overload runs first.
        if (this.injected) {
            return;
        }
        // The flag is set before inject runs. The cast means any subclass other than
        // Widget4x2SettingStopFragment throws ClassCastException here.
        this.injected = true;
        ((Widget4x2SettingStopFragment_GeneratedInjector) generatedComponent()).inject((Widget4x2SettingStopFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper hiltContextWrapper = this.contextWrapper;
        // On a repeat attach, the existing wrapper must resolve to the same activity, or
        // checkState throws with the message shown. This check runs before the wrapper would be
        // created.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((Widget4x2SettingStopFragment_GeneratedInjector) generatedComponent()).inject((Widget4x2SettingStopFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater goes into the cloned inflater; it is not the cached
        // contextWrapper.
        return inflater.cloneInContext(new FragmentInflaterContextWrapper(inflater, this));
    }
}

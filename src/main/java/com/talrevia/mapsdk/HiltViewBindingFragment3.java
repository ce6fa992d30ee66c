/*
 * Hilt base for a view-binding fragment that extends BaseFragment. It lazily creates a
 * FragmentComponentManager and injects the fragment once, on its first onAttach, as a
 * DetailRouteInfoFragment. It gives the fragment a FragmentInflaterContextWrapper, both as its
 * context and as the context of its layout inflater. getContext and both onAttach overloads share
 * the wrapper and the injected flag.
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

import galtaren.smarterbus.ui.routeinfo.DetailRouteInfoFragment;
import dagger.hilt.internal.Preconditions;
import galtaren.smarterbus.ui.routeinfo.DetailRouteInfoFragment_GeneratedInjector;

public abstract class HiltViewBindingFragment3<VIEW_BINDING extends ViewBinding> extends BaseFragment<VIEW_BINDING> implements GeneratedComponentManagerHolder {

    public final Object componentLock = new Object();
    /**
     * The field is volatile so that the double-checked creation below publishes a complete manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the value returned by FragmentGetContextFix.isFragmentGetContextFixDisabled, read when
     * the wrapper is first built; getContext checks it.
     */
    public boolean contextWrapperInjected;
    public FragmentInflaterContextWrapper contextWrapper;
    public boolean injected = false;

    public final void initContextWrapper() {
        // The wrapper is built only once, from the base context present at that first call.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
            this.contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation; generatedComponent repeats these steps instead of delegating
        // here.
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

    @Override
    public final Context getContext() {
        // When the base context is null and the flag is false, this returns null. Otherwise it
        // returns the lazily built wrapper.
        if (super.getContext() == null && !this.contextWrapperInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt fragment factory wraps the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection happens only once across both onAttach overloads.
        if (this.injected) {
            return;
        }
        // The flag is set before inject runs. The cast makes any subclass other than
        // DetailRouteInfoFragment throw ClassCastException.
        this.injected = true;
        ((DetailRouteInfoFragment_GeneratedInjector) generatedComponent()).inject((DetailRouteInfoFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper hiltContextWrapper = this.contextWrapper;
        // A repeat attach must come from the activity the existing wrapper resolves to, or
        // checkState throws.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DetailRouteInfoFragment_GeneratedInjector) generatedComponent()).inject((DetailRouteInfoFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new FragmentInflaterContextWrapper instead of the
        // cached one.
        return inflater.cloneInContext(new FragmentInflaterContextWrapper(inflater, this));
    }
}

/*
 * Adds Hilt injection to a map fragment: it lazily builds one FragmentComponentManager, routes
 * getContext and layout inflation through a context wrapper, and injects the fragment once, on the
 * first attach. Both onAttach overloads call initializeComponentContext before generatedComponent,
 * so the wrapper exists before the component is requested. The injector casts this to
 * DetailRouteMapFragment, so the class works only as that subclass's base.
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
import galtaren.smarterbus.ui.routemap.DetailRouteMapFragment;
import dagger.hilt.internal.Preconditions;
import galtaren.smarterbus.ui.routemap.DetailRouteMapFragment_GeneratedInjector;

public abstract class HiltBaseMapFragment extends BaseMapFragment implements GeneratedComponentManagerHolder {

    /**
     * Created by initializeComponentContext on its first call and then reused; it stays null until
     * getContext or an attach builds it.
     */
    public FragmentInflaterContextWrapper componentContext;
    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled reported; getContext uses
     * it to decide whether to return null when there is no host context.
     */
    public boolean contextFixEnabled;
    /**
     * Volatile so that the double-checked locking in componentManager and generatedComponent
     * publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Keeps injection to one time even when both onAttach overloads run during a single attach.
     */
    public boolean injected;

    public HiltBaseMapFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Later calls keep the first wrapper, so a changed host context is not picked up here.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentInflaterContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Repeats the same lazy creation as componentManager, so either method can be called first and
     * both share one manager.
     */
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
        // With no host context and the flag false, this returns null and builds no wrapper;
        // otherwise it creates the wrapper if needed and returns it in place of the host context.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory with Hilt's so that view models with injected
        // dependencies can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper contextWrapper = this.componentContext;
        // Attaching is accepted when no wrapper exists yet or the wrapper's activity is this same
        // activity; attaching to a different activity fails the precondition check.
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before inject runs, so the other overload skips injection during the
        // same attach.
        if (!this.injected) {
            this.injected = true;
            ((DetailRouteMapFragment_GeneratedInjector) generatedComponent()).inject((DetailRouteMapFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same once-only injection as the Activity overload, for an attach that arrives only
        // through this overload.
        if (!this.injected) {
            this.injected = true;
            ((DetailRouteMapFragment_GeneratedInjector) generatedComponent()).inject((DetailRouteMapFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each layout inflater is cloned onto a new wrapper built from the framework inflater and
        // this fragment, so views this fragment inflates resolve through that wrapper.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new FragmentInflaterContextWrapper(layoutInflater, this));
    }
}

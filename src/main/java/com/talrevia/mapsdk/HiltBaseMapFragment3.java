/*
 * Map fragment base class wired into Hilt. It lazily creates one FragmentComponentManager per
 * instance, wraps the fragment's context and layout inflater in FragmentInflaterContextWrapper,
 * and routes the default ViewModel factory through Hilt. On the first attach, through either
 * onAttach overload, it sets the injected flag and fetches the generated component cast to the
 * RecommendedPlaceFragment injector type. The cast of this to RecommendedPlaceFragment throws
 * unless the concrete subclass is one. The Activity overload also rejects a reattach to a
 * different activity.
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
import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceFragment;
import dagger.hilt.internal.Preconditions;
import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceFragment_GeneratedInjector;

public abstract class HiltBaseMapFragment3 extends BaseMapFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked creation in componentManager and generatedComponent
     * publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object guarding the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Null until ensureContextWrapper first runs, from onAttach or getContext; after that the same
     * wrapper is reused.
     */
    public FragmentInflaterContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix when the wrapper is created; while it is false, getContext
     * returns null for as long as the fragment has no base context.
     */
    public boolean contextFixDisabled;

    /**
     * Shared by both onAttach overloads so the component lookup happens at most once per instance.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call; later calls keep that first wrapper even if the
     * base context differs.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read under the lock stops two threads from each creating one.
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
        // Repeats the same lazy creation, so generatedComponent works even if componentManager was
        // never called.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // 아직 붙지 않았고 fix가 비활성화되지 않았으면 null을 반환한다.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        // When the fix is disabled and there is no base context yet, the wrapper is still built,
        // around a null base.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's getFragmentFactory, which uses it as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater in a fresh wrapper on each call instead of reusing contextWrapper,
        // and the cloned inflater inflates views against it.
        return layoutInflater.cloneInContext(
                new FragmentInflaterContextWrapper(layoutInflater, this));
    }

    @SuppressWarnings({"deprecation", "MissingSuperCall"})
    @CallSuper
    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first so that super.getContext is set before
        // ensureContextWrapper reads it.
        super.onAttach(context);
        ensureContextWrapper();
        // Only the first attach fetches the component; any later attach leaves state unchanged.
        if (!injected) {
            injected = true;
            // 주입 호출 없이 컴포넌트와 대상 타입만 캐스트한다.
            RecommendedPlaceFragment_GeneratedInjector injector =
                    (RecommendedPlaceFragment_GeneratedInjector) generatedComponent();
            RecommendedPlaceFragment fragment = (RecommendedPlaceFragment) this;
        }
    }

    @SuppressWarnings({"deprecation", "MissingSuperCall"})
    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // this same activity, or checkState throws IllegalStateException.
        boolean sameActivity = contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Same one-time guard as the Context overload, so whichever overload runs first does the
        // lookup.
        if (!injected) {
            injected = true;
            // 주입 호출 없이 컴포넌트와 대상 타입만 캐스트한다.
            RecommendedPlaceFragment_GeneratedInjector injector =
                    (RecommendedPlaceFragment_GeneratedInjector) generatedComponent();
            RecommendedPlaceFragment fragment = (RecommendedPlaceFragment) this;
        }
    }

}

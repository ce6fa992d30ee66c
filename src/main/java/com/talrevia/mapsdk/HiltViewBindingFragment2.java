/*
 * Base fragment that connects Hilt injection to a view-binding fragment. The component manager is
 * created lazily under double-checked locking and supplies the generated component. On the first
 * onAttach, through either overload, the context wrapper is built and the component injects the
 * fragment, and the injected flag keeps that to one run. getContext and onGetLayoutInflater hand
 * out a FragmentInflaterContextWrapper in place of the raw context, and the default ViewModel
 * factory is wrapped by Hilt's fragment factory.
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

import galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmFragment;
import dagger.hilt.internal.Preconditions;
import galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmFragment_GeneratedInjector;

public abstract class HiltViewBindingFragment2<VIEW_BINDING extends ViewBinding> extends BaseFragment<VIEW_BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first attached context and reused by every later getContext call.
     */
    public FragmentInflaterContextWrapper contextWrapper;
    /**
     * Holds the Hilt flag read when the wrapper was made; when true, getContext keeps returning
     * the wrapper after the base context goes null.
     */
    public boolean contextFixed;
    /**
     * Volatile, so the unlocked first null check sees a fully constructed manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injection so that a second onAttach, or both overloads firing, injects only once.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Uses the same lazy creation as componentManager, so either method may be called first.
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
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper fragmentInflaterContextWrapper = this.contextWrapper;
        // Reattaching to a different activity throws IllegalStateException. A first attach, with
        // no wrapper yet, always passes.
        Preconditions.checkState(fragmentInflaterContextWrapper == null || FragmentComponentManager.findActivity(fragmentInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RideOffAlarmFragment_GeneratedInjector) generatedComponent()).inject((RideOffAlarmFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached, null is returned unless the Hilt flag recorded in contextFixed was set.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made around the inflater on each call, so inflated views see this
        // fragment's wrapped context.
        return inflater.cloneInContext(new FragmentInflaterContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
            // The flag is read from the context present at first creation and is not refreshed
            // afterwards.
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection follows initContextWrapper, so the wrapper already exists when injected
        // members run.
        if (!this.injected) {
            this.injected = true;
            ((RideOffAlarmFragment_GeneratedInjector) generatedComponent()).inject((RideOffAlarmFragment) this);
        }
    }
}

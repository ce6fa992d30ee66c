/*
 * Hilt base for WorkAlarmSettingFragment. It lazily builds one FragmentComponentManager, wraps the
 * host context, and injects the fragment the first time it attaches. Each onAttach overload first
 * sets up the context wrapper and then uses generatedComponent() to reach the injector, which
 * creates the manager if it does not yet exist. getContext and onGetLayoutInflater hand out
 * FragmentInflaterContextWrapper instances in place of the raw host context.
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

import galtaren.smarterbus.ui.commutealarm.WorkAlarmSettingFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAlarmSettingFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager() and generatedComponent() makes
     * a fully built manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentInflaterContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, which getContext
     * reads when there is no host context.
     */
    public boolean contextFixEnabled = false;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a second onAttach from either overload does not inject again.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper and reads the flag only once; later calls keep both, even if the host
     * context changes.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final FragmentComponentManager componentManager() {
        // Both component methods share this field and lock, so whichever runs first creates the
        // only manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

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
        // With no host context, returns null unless the stored flag is true; in that case it
        // returns the existing wrapper, or builds one around the null context if none exists yet.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory with Hilt's fragment factory, which is then used to
        // create view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            // The component is cast to the injector and this fragment to WorkAlarmSettingFragment,
            // so the concrete subclass must be that fragment or the cast fails.
            this.injected = true;
            ((WorkAlarmSettingFragment_GeneratedInjector) generatedComponent()).inject((WorkAlarmSettingFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the cloned inflater with a new wrapper tied to this fragment, so
        // inflated views see the wrapped context.
        return layoutInflater.cloneInContext(new FragmentInflaterContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper context = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes. On a later attach, the
        // activity behind the existing wrapper must be the one passed in, or checkState throws
        // IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((WorkAlarmSettingFragment_GeneratedInjector) generatedComponent()).inject((WorkAlarmSettingFragment) this);
        }
    }
}

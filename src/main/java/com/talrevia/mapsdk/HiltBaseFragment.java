/*
 * Hilt base fragment that wraps the fragment's context and layout inflater and injects its members
 * on first attach. Either onAttach overload builds the context wrapper and, once per instance,
 * casts the generated component to MainEditFragment_GeneratedInjector and injects this. That cast
 * requires this to be a MainEditFragment. componentManager() and generatedComponent() share one
 * manager, created lazily with double-checked locking on componentLock.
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

import galtaren.smarterbus.ui.mainedit.MainEditFragment;
import dagger.hilt.internal.Preconditions;
import galtaren.smarterbus.ui.mainedit.MainEditFragment_GeneratedInjector;

public abstract class HiltBaseFragment<VIEW_BINDING extends ViewBinding> extends BaseFragment<VIEW_BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Built on first need by ensureContextWrapper and then kept. getContext returns it instead of
     * the raw context.
     */
    public FragmentInflaterContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper. When true, getContext keeps returning the wrapper even
     * after the base context becomes null.
     */
    public boolean contextFixed;
    /**
     * volatile, so the unsynchronized first null check in the double-checked locking sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads run or the fragment attaches again.
     */
    public boolean injected = false;

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentInflaterContextWrapper wrapper = contextWrapper;
        // Rejects attaching to a different activity, because the existing wrapper is tied to the
        // first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MainEditFragment_GeneratedInjector) generatedComponent()).inject((MainEditFragment) this); }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MainEditFragment_GeneratedInjector) generatedComponent()).inject((MainEditFragment) this); }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a clone of the inflater, so views inflated for this fragment get the
        // wrapped context instead of the plain one.
        return layoutInflater.cloneInContext(new FragmentInflaterContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }

    @Override
    public final FragmentComponentManager componentManager() {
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
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this); } } }
        return componentManager.generatedComponent();
    }
}

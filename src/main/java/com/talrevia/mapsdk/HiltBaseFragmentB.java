/*
 * Hilt base fragment that builds one FragmentComponentManager per fragment on demand, wraps the
 * host context in a FragmentInflaterContextWrapper, and injects itself as a SearchFragment the
 * first time either onAttach overload runs. After attach, or once contextReady is true, getContext
 * returns the wrapper rather than the raw context. Inflaters are also cloned onto a wrapper. The
 * injected flag stops a second onAttach from injecting again, and the Activity overload checks
 * that a repeat attach reaches the same activity.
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

import galtaren.smarterbus.ui.search.SearchFragment;
import dagger.hilt.internal.Preconditions;
import galtaren.smarterbus.ui.search.SearchFragment_GeneratedInjector;

/**
 * Hilt base class for {@link SearchFragment}: wraps the context and injects the fragment on attach.
 */
public abstract class HiltBaseFragmentB<VIEW_BINDING extends ViewBinding>
    extends BaseFragment<VIEW_BINDING> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked null checks in componentManager() and generatedComponent() see
     * a manager created on another thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used only for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Flipped before injection, so when onAttach(Context) and onAttach(Activity) both run for one
     * attach, injection still happens once.
     */
    public boolean injected = false;

    /**
     * When true, getContext returns the wrapper even if super.getContext() is null. Its value
     * comes from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is first
     * made.
     */
    public boolean contextReady;

    public FragmentInflaterContextWrapper contextWrapper;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the inner check stops two threads that both saw null from each
        // building a manager.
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
        // If super.getContext is not null, that means this has been attached,
        // so we should set the Hilt wrapper
        if (super.getContext() != null || contextReady) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once, so the first attached context is kept, and
        // onAttach(Activity) checks that it still matches.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentInflaterContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SearchFragment_GeneratedInjector) this.generatedComponent()).inject((SearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a new FragmentInflaterContextWrapper made from the parent
        // inflater and this fragment, rather than reusing contextWrapper.
        return inflater.cloneInContext(new FragmentInflaterContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentInflaterContextWrapper wrapper = this.contextWrapper;
        // The wrapper was captured before ensureContextWrapper runs, so an earlier attach's
        // wrapper is checked against the new activity. On the first attach it is null and the
        // check passes.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SearchFragment_GeneratedInjector) this.generatedComponent()).inject((SearchFragment) this);
        }
    }
}

/*
 * Ties the fragment to Hilt through three parts: a context wrapper made on attach, a lazily
 * created FragmentComponentManager whose generated component injects the SplashFragment, and
 * Hilt's wrappers for getContext, the layout inflater and the default ViewModel factory. Both
 * onAttach and getContext call initContextWrapper, so whichever runs first fixes the wrapper for
 * the fragment's lifetime.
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
import dagger.hilt.internal.Preconditions;

import galtaren.smarterbus.ui.splash.SplashFragment;
import galtaren.smarterbus.ui.splash.SplashFragment_GeneratedInjector;

/**
 * Hilt base for SplashFragment, layered on BaseFragment. Injection runs at most once per
 * instance.
 */
public abstract class HiltSplashFragment<VIEW_BINDING extends ViewBinding> extends BaseFragment<VIEW_BINDING> implements GeneratedComponentManagerHolder {

  public FragmentInflaterContextWrapper contextWrapper;
  public boolean getContextFixDisabled;
  /**
   * Volatile for double-checked locking: the first null check runs without componentLock and the
   * second under it, so only one manager is built.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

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
    // Repeats componentManager()'s lazy creation before asking the manager for its generated
    // component, so this works even if componentManager() was never called.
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
    // Returns null after detach unless the get-context fix is disabled, in which case the wrapper
    // made on first attach keeps being returned.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's DefaultViewModelFactories, and the factory it returns
    // is what this fragment uses by default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
      // The flag is read once from the same base context as the wrapper and is not refreshed
      // later.
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // The cast below requires this instance to be a SplashFragment; any other subclass fails
      // there with ClassCastException.
      injected = true;
      ((SplashFragment_GeneratedInjector) generatedComponent()).inject((SplashFragment)this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(new FragmentInflaterContextWrapper(localInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentInflaterContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SplashFragment_GeneratedInjector) generatedComponent()).inject((SplashFragment)this);
    }
  }
}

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

import galtaren.smarterbus.ui.nearbysearch.BicycleListFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link BicycleListFragment}: wraps the fragment context, holds the component
 * manager and runs injection once on attach.
 */
public abstract class HiltBaseFragment3 extends Fragment implements GeneratedComponentManagerHolder {
  /** The ContextWrapper for this Fragment. */
  public FragmentInflaterContextWrapper contextWrapper;

  /** True if the get-context fix is disabled, so the wrapper is returned even without a host context. */
  public boolean contextFixed;

  /** The ComponentManager for this Fragment. */
  public volatile FragmentComponentManager fragmentComponentManager;

  /** A lock that protects fragmentComponentManager. */
  public final Object componentLock = new Object();

  /** Flag that determines if injection has taken place. */
  public boolean injected = false;

  /**
   * Method that creates the {@link #contextWrapper} if it is not already set and sets the 
   * {@link #contextFixed} flag.
   */
  public final void initContextWrapper() {
    // Runs once: the first context is kept, and contextFixed is read only alongside it.
    if (contextWrapper == null)  {
      contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (this.fragmentComponentManager == null) {
      synchronized (this.componentLock) {
        if (this.fragmentComponentManager == null) {
          this.fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.fragmentComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking; the volatile field lets other threads see a fully built manager.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  /**
   * Returns null if the fragment has no context and the {@link #contextFixed} flag is false,
   * otherwise creates the {@link #contextWrapper} if needed and returns it.
   */
  @Override
  public final Context getContext() {
    // Before initContextWrapper has run, contextFixed is still false, so a detached fragment gets
    // null.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models can be created for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach(context) can already have called onAttach(Activity); the injected flag keeps
    // the component lookup to one run.
    initContextWrapper();
    if (!injected) {
      injected = true;
      BicycleListFragment_GeneratedInjector injector = (BicycleListFragment_GeneratedInjector) generatedComponent();
      // Nothing is injected into the fragment; only the component and fragment types are checked.
      BicycleListFragment fragment = (BicycleListFragment) this;
      // Only fails fast with NullPointerException if the component is null.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater gets its own wrapper, separate from contextWrapper.
    return inflater.cloneInContext(
        new FragmentInflaterContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to a second activity, since contextWrapper would still point at the first.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      BicycleListFragment_GeneratedInjector injector = (BicycleListFragment_GeneratedInjector) generatedComponent();
      // Nothing is injected into the fragment; only the component and fragment types are checked.
      BicycleListFragment fragment = (BicycleListFragment) this;
      injector.getClass();
    }
  }
}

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

import galtaren.smarterbus.ui.ridealarmroutelist.RideAlarmRouteListFragment;
import dagger.hilt.internal.Preconditions;
import galtaren.smarterbus.ui.ridealarmroutelist.RideAlarmRouteListFragment_GeneratedInjector;

/**
 * Hilt base for {@link RideAlarmRouteListFragment}: wraps the fragment context, holds the
 * component manager and injects the fragment once on attach.
 */
public abstract class HiltViewBindingFragment6<VIEW_BINDING extends ViewBinding> extends BaseFragment<VIEW_BINDING> implements GeneratedComponentManagerHolder {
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
    // Double-checked locking on componentLock; the volatile read keeps a half-built manager from
    // being seen.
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
    // contextFixed stays false until the wrapper is first made, so a fragment that was never
    // attached returns null.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the default factory so view models can be injected for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Method that creates the {@link #contextWrapper} if it is not already set and sets the 
   * {@link #contextFixed} flag.
   */
  public final void initContextWrapper() {
    // Only the first call has effect; a later host context neither replaces the wrapper nor
    // recomputes contextFixed.
    if (contextWrapper == null)  {
      contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // onAttach(Activity) may already have injected via super.onAttach(context); the flag keeps
    // inject to once per instance.
    if (!injected) {
      injected = true;
      ((RideAlarmRouteListFragment_GeneratedInjector) generatedComponent()).inject((RideAlarmRouteListFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see a fresh wrapper around the inflater, not contextWrapper.
    return inflater.cloneInContext(
        new FragmentInflaterContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment reattached to another activity would keep a wrapper of the old one; this check
    // fails then.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((RideAlarmRouteListFragment_GeneratedInjector) generatedComponent()).inject((RideAlarmRouteListFragment) this);
    }
  }
}

/*
 * Wires NightBusFragment into Hilt. On attach it wraps the context, lazily creates a
 * FragmentComponentManager and injects the fragment once, and it routes getContext, the layout
 * inflater and the default ViewModel factory through Hilt's wrappers. initContextWrapper must have
 * run before getContext can return a wrapper, and both onAttach overloads make sure it has.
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
import dagger.hilt.internal.Preconditions;

import galtaren.smarterbus.ui.nightbus.NightBusFragment;
import galtaren.smarterbus.ui.nightbus.NightBusFragment_GeneratedInjector;

public abstract class HiltNightBusFragment extends Fragment implements GeneratedComponentManagerHolder {

  public FragmentInflaterContextWrapper contextWrapper;
  public boolean getContextFixDisabled;
  /**
   * Volatile so the unlocked null check in componentManager() and generatedComponent() sees a
   * manager fully built by another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before inject is called, so the second onAttach overload, or a repeat attach, doesn't
   * inject again.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    // Only the first call creates the wrapper and reads the fix flag; later calls keep both, even
    // if the base context has changed.
    if (contextWrapper == null) {
      contextWrapper = new FragmentInflaterContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no base context and the fix flag false, callers get null; with the flag true they get
    // the wrapper made earlier, which outlives detach.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((NightBusFragment_GeneratedInjector) generatedComponent()).inject((NightBusFragment)this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new FragmentInflaterContextWrapper and clones the inflater
    // onto it.
    return localInflater.cloneInContext(new FragmentInflaterContextWrapper(localInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentInflaterContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if an earlier attach created a wrapper whose activity differs
    // from this one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((NightBusFragment_GeneratedInjector) generatedComponent()).inject((NightBusFragment)this);
    }
  }
}

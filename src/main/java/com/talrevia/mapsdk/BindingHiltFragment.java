/*
 * Gives a view-binding fragment its Hilt wiring: a lazily built component manager, a context
 * wrapper returned in place of the fragment's context, a one-time injection step on attach, and a
 * view-model factory and layout inflater routed through Hilt. Both onAttach overloads first build
 * the wrapper, then run the injection block once, guarded by the injected flag. The Activity
 * overload also checks that an existing wrapper belongs to the same activity before going on.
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

import galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListFragment;
import galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListFragment_GeneratedInjector;

public abstract class BindingHiltFragment<VIEW_BINDING extends ViewBinding> extends BaseFragment<VIEW_BINDING> implements GeneratedComponentManagerHolder {

   /**
    * Created on first need by ensureContextWrapper and then kept; getContext returns it instead of
    * the base context.
    */
   public FragmentInflaterContextWrapper contextWrapper;
   /**
    * Result of the Hilt flag check; when true, getContext still returns the wrapper after the base
    * context has become null.
    */
   public boolean contextAttached;
   /**
    * Volatile so that the unlocked first check in componentManager sees a manager published by
    * another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Only a call that finds no wrapper does work, so the wrapper and the flag both come from that
    * first call's base context.
    */
   public final void ensureContextWrapper() {
      if (contextWrapper == null) {
         Context baseContext = super.getContext();
         contextWrapper = new FragmentInflaterContextWrapper(baseContext, this);
         contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the lock is taken only while the manager is null, and the second
      // check stops two threads from each creating one.
      if (componentManager == null) {
         Object lock = componentLock;
         synchronized(lock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return componentManager;
   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // The flag makes this block run once, even though both onAttach overloads and repeated
      // attaches reach it. Both casts require the component and this instance to be those types,
      // or a ClassCastException is thrown.
      if (!this.injected) {
         this.injected = true;
         RideAlarmStopListFragment_GeneratedInjector injector = (RideAlarmStopListFragment_GeneratedInjector) generatedComponent();
         RideAlarmStopListFragment fragment = (RideAlarmStopListFragment) this;
         injector.getClass();
      }

   }

   @Override
   @CallSuper
   @MainThread
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentInflaterContextWrapper wrapper = contextWrapper;
      boolean sameActivity;
      // A missing wrapper counts as a first attach; an existing one that resolves to another
      // activity means the fragment was kept across activities and fails the check below.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         RideAlarmStopListFragment_GeneratedInjector injector = (RideAlarmStopListFragment_GeneratedInjector) this.generatedComponent();
         RideAlarmStopListFragment fragment = (RideAlarmStopListFragment) this;
         injector.getClass();
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Returns null only when detached and the flag is false. Otherwise the wrapper is built on
      // demand, so a call before onAttach with the flag true builds it from a null base context.
      if (super.getContext() == null && !contextAttached) {
         return null;
      } else {
         ensureContextWrapper();
         return contextWrapper;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // A new wrapper is made on every call, so each inflater clone gets a context tied to this
      // fragment.
      return inflater.cloneInContext(new FragmentInflaterContextWrapper(inflater, this));
   }
}

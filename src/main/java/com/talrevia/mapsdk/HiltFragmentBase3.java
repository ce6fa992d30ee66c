/*
 * Supplies a plain fragment with Hilt wiring: a component manager created lazily under a lock, a
 * wrapper context handed out by getContext, a one-time injection on attach, and a Hilt-aware
 * view-model factory and layout inflater. Either onAttach overload first builds the wrapper
 * context, then runs the injection block a single time under the injected flag. The Activity
 * overload also rejects a second attach to a different activity. The Hilt flag read when the
 * wrapper is built decides whether getContext may return null.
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

import galtaren.smarterbus.ui.nearbysearch.BikeStationListFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase3 extends Fragment implements GeneratedComponentManagerHolder {

   /**
    * Volatile so a manager created under the lock by one thread is seen by the unlocked null
    * checks of another.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set by the first onAttach of either kind; later attaches skip the injection block.
    */
   public boolean injected = false;
   /**
    * Built once from the fragment's own context and then reused; it is both what getContext
    * returns and what onAttach(Activity) checks against the new activity.
    */
   public FragmentInflaterContextWrapper componentContext;
   /**
    * Captured with the wrapper; true lets getContext return the wrapper even when the base context
    * is gone.
    */
   public boolean contextFixFlag;

   /**
    * Does nothing once the wrapper exists, so the flag is never re-read after the first call.
    */
   public final void initComponentContext() {
      if (this.componentContext == null) {
         Context baseContext = super.getContext();
         this.componentContext = new FragmentInflaterContextWrapper(baseContext, this);
         this.contextFixFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
       // The lock is entered only while no manager exists, and the inner check keeps a second
       // thread from replacing one just created.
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
      // Repeats the lazy creation inline rather than calling componentManager; both paths use the
      // same lock and field, so both end with the same single manager.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Null is returned only when the fragment has no base context and the flag is false; in
      // every other case the wrapper is built if needed and returned.
      if (super.getContext() == null && !this.contextFixFlag) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      // The casts expect the component to be the bike station list injector and this fragment to
      // be a BikeStationListFragment; any other subclass fails with a ClassCastException.
      if (!this.injected) {
         this.injected = true;
         BikeStationListFragment_GeneratedInjector injector = (BikeStationListFragment_GeneratedInjector) this.generatedComponent();
         BikeStationListFragment fragment = (BikeStationListFragment) this;
         injector.getClass();
      }
   }

   @Override
   @CallSuper
   @MainThread
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentInflaterContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // With no wrapper yet this is a first attach and passes; a wrapper that resolves to a
      // different activity fails the precondition below.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         BikeStationListFragment_GeneratedInjector injector = (BikeStationListFragment_GeneratedInjector) this.generatedComponent();
         BikeStationListFragment fragment = (BikeStationListFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call wraps the cloned inflater in a fresh wrapper so views inflated through it use a
      // context tied to this fragment.
      return inflater.cloneInContext(new FragmentInflaterContextWrapper(inflater, this));
   }
}

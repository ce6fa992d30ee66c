/*
 * Hilt base for the work-alarm fragment. It wraps the fragment's context in a
 * FragmentInflaterContextWrapper and creates the FragmentComponentManager lazily with
 * double-checked locking. It injects the concrete WorkAlarmFragment on the first attach.
 * getContext, both onAttach overloads and onGetLayoutInflater go through the wrapper, so lookups
 * and inflated views resolve against the fragment's component. The injected flag and the stored
 * wrapper outlive detach, so one instance is injected at most once.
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

import galtaren.smarterbus.ui.commutealarm.WorkAlarmFragment_GeneratedInjector;

public abstract class WorkAlarmHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Built on first need from the fragment's base context at that moment, then reused.
    */
   public FragmentInflaterContextWrapper componentContext;
   /**
    * volatile so the unsynchronized first null check sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
    * getContext keeps returning the wrapper while detached.
    */
   public boolean contextFixEnabled;
   public boolean injected = false;

   /**
    * Runs only while no wrapper exists, so the wrapper and the flag are fixed from the first
    * attach onward.
    */
   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         Context oldContext = super.getContext();
         this.componentContext = new FragmentInflaterContextWrapper(oldContext, this);
         this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

   public final Object generatedComponent() {
      // Repeats the lazy creation from componentManager inline, with the same double check under
      // componentLock.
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
      // When detached with the flag false this returns null; otherwise it builds the wrapper if
      // needed and returns it, even after detach, since nothing here clears it.
      if (super.getContext() == null && !this.contextFixEnabled) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so ViewModels can be created from the Hilt graph.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      // super.onAttach runs first so super.getContext returns the new host context the wrapper is
      // built around.
      super.onAttach(context);
      this.initializeComponentContext();
      // Setting the flag before inject means a repeated attach never injects twice.
      if (!this.injected) {
         this.injected = true;
         ((WorkAlarmFragment_GeneratedInjector) this.generatedComponent()).inject((WorkAlarmFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // A fresh wrapper around the inflater itself, not the stored one, so inflated views see this
      // fragment's Hilt context.
      return inflater.cloneInContext(new FragmentInflaterContextWrapper(inflater, this));
   }

   @Override
   @CallSuper
   @MainThread
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentInflaterContextWrapper wrapper = this.componentContext;
      // An existing wrapper must belong to this same activity; a different activity throws
      // IllegalStateException, because the stored wrapper would still refer to the old context.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((WorkAlarmFragment_GeneratedInjector) this.generatedComponent()).inject((WorkAlarmFragment) this);
      }
   }
}

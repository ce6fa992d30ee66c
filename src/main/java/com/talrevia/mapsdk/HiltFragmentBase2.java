/*
 * Gives a fragment Hilt support. It builds the fragment component lazily, wraps the host context
 * so getContext and layout inflation go through a FragmentInflaterContextWrapper, and injects the
 * fragment once on attach. componentManager and generatedComponent share one manager, built at
 * most once under componentLock. Both onAttach overloads create the wrapper before injecting and
 * use injectionDone to inject only once. They cast the instance to NightBusRouteListFragment, so
 * attaching any other subclass throws ClassCastException.
 */
package com.talrevia.mapsdk;

public abstract class HiltFragmentBase2 extends com.talrevia.mapsdk.BaseFragment2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public com.talrevia.mapsdk.FragmentInflaterContextWrapper contextWrapper;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final java.lang.Object componentLock = new java.lang.Object();
    public boolean disableGetContextFix;
    public boolean injectionDone = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked: the unlocked check avoids locking after the first call, and the check
        // inside the lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final java.lang.Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper at most once, from the base fragment context, and reads the fix flag from
     * that same context. Later calls keep the first wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            android.content.Context context = super.getContext();
            this.contextWrapper = new com.talrevia.mapsdk.FragmentInflaterContextWrapper(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final android.content.Context getContext() {
        // Before any wrapper exists the flag is false, so a fragment without a host returns null.
        // Once the flag was read as disabled, the existing wrapper is returned even after the host
        // context is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so this fragment's view models are created through Hilt's
        // fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @androidx.annotation.CallSuper
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs once per instance. A repeated attach only ensures the wrapper exists.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((galtaren.smarterbus.ui.nightbus.NightBusRouteListFragment_GeneratedInjector) generatedComponent()).inject((com.talrevia.mapsdk.NightBusRouteListFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a new wrapper, so views inflated for this fragment
        // see the fragment-aware context.
        return layoutInflater.cloneInContext(new com.talrevia.mapsdk.FragmentInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    @androidx.annotation.MainThread
    @androidx.annotation.CallSuper
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        com.talrevia.mapsdk.FragmentInflaterContextWrapper contextWrapper = this.contextWrapper;
        // Fails if an earlier attach built a wrapper for a different activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((galtaren.smarterbus.ui.nightbus.NightBusRouteListFragment_GeneratedInjector) generatedComponent()).inject((com.talrevia.mapsdk.NightBusRouteListFragment) this);
    }
}

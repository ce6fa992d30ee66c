/*
 * Defines the activity-retained component. It keeps the singleton component and the saved-state
 * holder, and lazily creates one retained lifecycle per component instance. Activity component
 * builders are created from it. Each builder is wired to the same singleton component and to this
 * instance.
 */
package com.talrevia.mapsdk;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import galtaren.smarterbus.ActivityCBuilderImpl;
import galtaren.smarterbus.App_HiltComponents$ActivityRetainedC;

public final class ActivityRetainedComponent2 extends App_HiltComponents$ActivityRetainedC {
    /**
     * Holds a reference to this same object, so builders receive the exact retained component that
     * created them.
     */
    public final ActivityRetainedComponent2 selfComponent = this;
    public final SingletonComponentImpl singletonComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    public final Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponent2(SingletonComponentImpl singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
        // One retained lifecycle for the whole retained scope.
        lifecycleProvider = DoubleCheck.provider(
                (Provider<ActivityRetainedLifecycle>) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);
    }

    @Override
    public final ActivityCBuilderImpl activityComponentBuilder() {
        // Each call returns a new builder, but every builder shares the same singleton component
        // and this retained component.
        return new ActivityCBuilderImpl(this.singletonComponent, this.selfComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck memoizes the factory call, so the first get creates the lifecycle and every
        // later call returns that same instance.
        return this.lifecycleProvider.get();
    }
}

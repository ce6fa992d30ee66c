package com.talrevia.mapsdk;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import galtaren.smarterbus.ActivityCBuilderImpl;
import galtaren.smarterbus.App_HiltComponents$ActivityRetainedC;

/**
 * Activity-retained Hilt component that hands out activity component builders and one retained
 * lifecycle.
 */
public final class ActivityRetainedComponent2 extends App_HiltComponents$ActivityRetainedC {
    public final ActivityRetainedComponent2 selfComponent = this;
    public final SingletonComponentImpl singletonComponent;
    public final Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponent2(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        ProviderFactory<ActivityRetainedLifecycle> factory = new ProviderFactory<>();
        // Caches the lifecycle created by the factory
        lifecycleProvider = DoubleCheck.provider(factory);
    }

    @Override
    public final ActivityCBuilderImpl activityComponentBuilder() {
        // Each call returns a new builder bound to this component and the singleton component.
        ActivityRetainedComponent2 self = this.selfComponent;
        SingletonComponentImpl singleton = this.singletonComponent;
        return new ActivityCBuilderImpl(singleton, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lifecycleProvider.get();
    }

    /**
     * Builds a new RetainedLifecycleRegistry on every get; any reuse must come from the wrapping
     * provider.
     */
    public static final class ProviderFactory<T> implements Provider<T> {

        @Override
        public final T get() {
            return (T) new RetainedLifecycleRegistry();
        }
    }
}

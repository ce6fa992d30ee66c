/*
 * Builds the retained-scope component from the singleton component given at construction and a
 * SavedStateHandleHolder set later. build() hands both to ActivityRetainedComponent2.
 */
package galtaren.smarterbus;

import com.talrevia.mapsdk.ActivityRetainedComponent2;
import com.talrevia.mapsdk.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Holds appModule and the saved-state holder that Hilt passes in for the retained scope.
 */
public final class ActivityRetainedCBuilderImpl implements App_HiltComponents$ActivityRetainedC.Builder {
    public final SingletonComponentImpl appModule;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilderImpl(SingletonComponentImpl appModule) {
        this.appModule = appModule;
    }

    @Override
    public final ActivityRetainedCBuilderImpl savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public final App_HiltComponents$ActivityRetainedC build() {
        return new ActivityRetainedComponent2(appModule, savedStateHandleHolder);
    }
}

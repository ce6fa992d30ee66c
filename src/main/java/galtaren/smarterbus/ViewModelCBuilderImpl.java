/*
 * Builds the ViewModel component from the singleton and retained components given at construction,
 * plus a SavedStateHandle and a ViewModelLifecycle set through chained setters. build() passes all
 * four to ViewModelComponentImpl.
 */
package galtaren.smarterbus;

import androidx.lifecycle.SavedStateHandle;

import com.talrevia.mapsdk.ActivityRetainedComponent2;
import com.talrevia.mapsdk.SingletonComponentImpl;
import com.talrevia.mapsdk.ViewModelComponentImpl;

import dagger.hilt.android.ViewModelLifecycle;

public final class ViewModelCBuilderImpl implements App_HiltComponents$ViewModelC.Builder {
    public final ActivityRetainedComponent2 activityRetainedModule;
    public final SingletonComponentImpl appModule;
    public SavedStateHandle savedStateHandle;
    /**
     * Holds the ViewModelLifecycle from viewModelLifecycle(...). build() passes it as the fourth
     * argument.
     */
    public ViewModelLifecycle viewModelFactory;

    public ViewModelCBuilderImpl(SingletonComponentImpl appModule, ActivityRetainedComponent2 activityRetainedModule) {
        this.appModule = appModule;
        this.activityRetainedModule = activityRetainedModule;
    }

    @Override
    public final ViewModelCBuilderImpl savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelCBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelFactory = viewModelLifecycle;
        return this;
    }

    @Override
    public final App_HiltComponents$ViewModelC build() {
        // Neither setter's value is checked, so one that was never set reaches
        // ViewModelComponentImpl as null.
        return new ViewModelComponentImpl(appModule, activityRetainedModule, savedStateHandle, viewModelFactory);
    }
}

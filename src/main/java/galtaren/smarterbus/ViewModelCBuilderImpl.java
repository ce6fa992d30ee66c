package galtaren.smarterbus;

import androidx.lifecycle.SavedStateHandle;

import com.talrevia.mapsdk.m64;
import com.talrevia.mapsdk.sq0;
import com.talrevia.mapsdk.vq0;

/**
 * The two module references are fixed at construction.
 */
public final class ViewModelCBuilderImpl implements App_HiltComponents$ViewModelC.Builder {
    public final sq0 activityRetainedModule;
    public final vq0 appModule;
    /**
     * Starts null and stays assignable, like viewModelFactory below.
     */
    public SavedStateHandle savedStateHandle;
    public m64 viewModelFactory;

    public ViewModelCBuilderImpl(vq0 appModule, sq0 activityRetainedModule) {
        this.appModule = appModule;
        this.activityRetainedModule = activityRetainedModule;
    }
}

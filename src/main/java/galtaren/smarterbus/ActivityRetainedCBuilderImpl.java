package galtaren.smarterbus;

import com.talrevia.mapsdk.vq0;

/**
 * Holds only appModule and takes no per-instance input.
 */
public final class ActivityRetainedCBuilderImpl implements App_HiltComponents$ActivityRetainedC.Builder {
    public final vq0 appModule;

    public ActivityRetainedCBuilderImpl(vq0 appModule) {
        this.appModule = appModule;
    }
}

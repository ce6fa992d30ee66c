package galtaren.smarterbus;

import android.app.Activity;

import com.talrevia.mapsdk.sq0;
import com.talrevia.mapsdk.vq0;

/**
 * The two module references are fixed at construction.
 */
public final class ActivityCBuilderImpl implements App_HiltComponents$ActivityC.Builder {
    /**
     * The only mutable field. It starts null until assigned.
     */
    public Activity activity;
    public final sq0 activityRetainedModule;
    public final vq0 appModule;

    public ActivityCBuilderImpl(vq0 appModule, sq0 activityRetainedModule) {
        this.appModule = appModule;
        this.activityRetainedModule = activityRetainedModule;
    }
}

/*
 * Builds the activity-level Hilt component. The constructor fixes the singleton and retained
 * components it descends from, activity(...) records the Activity, and build() passes all three to
 * ActivityComponentImpl.
 */
package galtaren.smarterbus;

import android.app.Activity;

import com.talrevia.mapsdk.ActivityComponentImpl;
import com.talrevia.mapsdk.ActivityRetainedComponent2;
import com.talrevia.mapsdk.SingletonComponentImpl;

public final class ActivityCBuilderImpl implements App_HiltComponents$ActivityC.Builder {
    /**
     * Null until activity(...) is called. build() reads whatever is stored, so calling it first
     * passes null on.
     */
    public Activity activity;
    public final ActivityRetainedComponent2 activityRetainedModule;
    public final SingletonComponentImpl appModule;

    public ActivityCBuilderImpl(SingletonComponentImpl appModule, ActivityRetainedComponent2 activityRetainedModule) {
        this.appModule = appModule;
        this.activityRetainedModule = activityRetainedModule;
    }

    @Override
    public final ActivityCBuilderImpl activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final App_HiltComponents$ActivityC build() {
        return new ActivityComponentImpl(appModule, activityRetainedModule, activity);
    }
}

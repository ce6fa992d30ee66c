package galtaren.smarterbus;

import com.talrevia.mapsdk.ActivityComponentImpl;
import com.talrevia.mapsdk.ActivityRetainedComponent2;
import com.talrevia.mapsdk.SingletonComponentImpl;

public final class FragmentCBuilderImpl implements App_HiltComponents$FragmentC.Builder {
    public final SingletonComponentImpl appModule;
    public final ActivityComponentImpl fragmentModule;

    /**
     * The ActivityRetainedComponent2 argument is accepted but not stored. Only appModule and fragmentModule are kept.
     */
    public FragmentCBuilderImpl(SingletonComponentImpl appModule, ActivityRetainedComponent2 activityRetainedComponent, ActivityComponentImpl fragmentModule) {
        this.appModule = appModule;
        this.fragmentModule = fragmentModule;
    }
}

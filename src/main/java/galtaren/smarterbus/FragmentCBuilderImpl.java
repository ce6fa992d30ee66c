package galtaren.smarterbus;

import com.talrevia.mapsdk.rq0;
import com.talrevia.mapsdk.sq0;
import com.talrevia.mapsdk.vq0;

public final class FragmentCBuilderImpl implements App_HiltComponents$FragmentC.Builder {
    public final vq0 appModule;
    public final rq0 fragmentModule;

    /**
     * The sq0 argument is accepted but not stored. Only appModule and fragmentModule are kept.
     */
    public FragmentCBuilderImpl(vq0 appModule, sq0 activityRetainedComponent, rq0 fragmentModule) {
        this.appModule = appModule;
        this.fragmentModule = fragmentModule;
    }
}

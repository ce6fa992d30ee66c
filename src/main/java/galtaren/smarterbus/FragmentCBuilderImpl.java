/*
 * Builds the fragment component from three parent components fixed at construction plus the
 * Fragment set through fragment(...). build() passes all four to FragmentComponentImpl in the same
 * order the fields were supplied.
 */
package galtaren.smarterbus;

import androidx.fragment.app.Fragment;

import com.talrevia.mapsdk.ActivityComponentImpl;
import com.talrevia.mapsdk.ActivityRetainedComponent2;
import com.talrevia.mapsdk.FragmentComponentImpl;
import com.talrevia.mapsdk.SingletonComponentImpl;

public final class FragmentCBuilderImpl implements App_HiltComponents$FragmentC.Builder {
    public final SingletonComponentImpl appModule;
    public final ActivityRetainedComponent2 activityRetainedModule;
    /**
     * Holds the ActivityComponentImpl parent, which is the third constructor argument, and build()
     * passes it third to FragmentComponentImpl.
     */
    public final ActivityComponentImpl fragmentModule;
    /**
     * Null until fragment(...) runs. build() does not check it.
     */
    public Fragment fragment;

    public FragmentCBuilderImpl(SingletonComponentImpl appModule, ActivityRetainedComponent2 activityRetainedComponent, ActivityComponentImpl fragmentModule) {
        this.appModule = appModule;
        this.activityRetainedModule = activityRetainedComponent;
        this.fragmentModule = fragmentModule;
    }

    @Override
    public final FragmentCBuilderImpl fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public final App_HiltComponents$FragmentC build() {
        return new FragmentComponentImpl(appModule, activityRetainedModule, fragmentModule, fragment);
    }
}

/*
 * Takes the application, retained, activity and fragment components at construction and the view
 * through view(), then hands all five to ViewWithFragmentComponentImpl in build(). Calling build()
 * before view() passes a null view on.
 */
package galtaren.smarterbus;

import android.view.View;

import com.talrevia.mapsdk.ActivityComponentImpl;
import com.talrevia.mapsdk.ActivityRetainedComponent2;
import com.talrevia.mapsdk.FragmentComponentImpl;
import com.talrevia.mapsdk.SingletonComponentImpl;
import com.talrevia.mapsdk.ViewWithFragmentComponentImpl;

import dagger.hilt.android.components.ViewWithFragmentComponent;

/**
 * Builds the component of a view inside a fragment, from that fragment's component.
 */
public final class ViewWithFragmentCBuilderImpl implements App_HiltComponents$ViewWithFragmentC$Builder {
    public final SingletonComponentImpl appModule;
    public final ActivityRetainedComponent2 activityRetainedModule;
    public final ActivityComponentImpl activityModule;
    /**
     * The one parent that ViewCBuilderImpl does not hold; it ties the view's component to the
     * enclosing fragment's component.
     */
    public final FragmentComponentImpl fragmentModule;
    public View view;

    public ViewWithFragmentCBuilderImpl(SingletonComponentImpl appModule, ActivityRetainedComponent2 activityRetainedModule,
            ActivityComponentImpl activityModule, FragmentComponentImpl fragmentModule) {
        this.appModule = appModule;
        this.activityRetainedModule = activityRetainedModule;
        this.activityModule = activityModule;
        this.fragmentModule = fragmentModule;
    }

    @Override
    public final ViewWithFragmentCBuilderImpl view(View view) {
        this.view = view;
        return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
        // Arguments run from the widest parent scope to the narrowest, then the view.
        return new ViewWithFragmentComponentImpl(appModule, activityRetainedModule, activityModule, fragmentModule, view);
    }
}

/*
 * Takes the application, retained and activity components at construction and the view through
 * view(), then hands all four to ViewComponentImpl in build(). Calling build() before view()
 * passes a null view on.
 */
package galtaren.smarterbus;

import android.view.View;

import com.talrevia.mapsdk.ActivityComponentImpl;
import com.talrevia.mapsdk.ActivityRetainedComponent2;
import com.talrevia.mapsdk.SingletonComponentImpl;
import com.talrevia.mapsdk.ViewComponentImpl;

import dagger.hilt.android.components.ViewComponent;

/**
 * Builds the component of a view that is not inside a fragment, from its activity's component.
 */
public final class ViewCBuilderImpl implements App_HiltComponents$ViewC$Builder {
    public final SingletonComponentImpl appModule;
    public final ActivityRetainedComponent2 activityRetainedModule;
    public final ActivityComponentImpl activityModule;
    /**
     * The only field that is not final, since the view arrives after construction through view().
     */
    public View view;

    public ViewCBuilderImpl(SingletonComponentImpl appModule, ActivityRetainedComponent2 activityRetainedModule,
            ActivityComponentImpl activityModule) {
        this.appModule = appModule;
        this.activityRetainedModule = activityRetainedModule;
        this.activityModule = activityModule;
    }

    @Override
    public final ViewCBuilderImpl view(View view) {
        // Returning this lets view() and build() be chained in one expression.
        this.view = view;
        return this;
    }

    @Override
    public final ViewComponent build() {
        return new ViewComponentImpl(appModule, activityRetainedModule, activityModule, view);
    }
}

package com.talrevia.mapsdk;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of a view outside any fragment; no view of the app injects fields, so it only keeps
 * its parents.
 */
public final class ViewComponentImpl implements ViewComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponent2 activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final View view;

    public ViewComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponent2 activityRetainedComponent,
            ActivityComponentImpl activityComponent, View view) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.view = view;
    }
}

/*
 * Holds, for a view created inside a fragment, its enclosing singleton, retained-activity,
 * activity and fragment components, plus the view itself. It defines no bindings of its own, so
 * the constructor only stores the chain it is given.
 */
package com.talrevia.mapsdk;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of a view inside a fragment; no view of the app injects fields, so it only keeps its
 * parents.
 */
public final class ViewWithFragmentComponentImpl implements ViewWithFragmentComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponent2 activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    /**
     * The fragment component is the one link that ViewComponentImpl does not keep, and it is what
     * marks these views as living inside a fragment.
     */
    public final FragmentComponentImpl fragmentComponent;
    public final View view;

    public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponent2 activityRetainedComponent, ActivityComponentImpl activityComponent,
            FragmentComponentImpl fragmentComponent, View view) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.view = view;
    }
}

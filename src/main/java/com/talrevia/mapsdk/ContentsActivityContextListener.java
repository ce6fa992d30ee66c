/*
 * Context-available callback that performs a one-time setup step for the activity base it holds.
 * The base's injected flag is checked and set first, so later callbacks do nothing.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import galtaren.smarterbus.ui.content.ContentsActivity;
import galtaren.smarterbus.ui.content.ContentsActivity_GeneratedInjector;

public final class ContentsActivityContextListener implements OnContextAvailableListener {
    public final ContentsActivityBase activityBase;

    public ContentsActivityContextListener(ContentsActivityBase contentsActivityBase) {
        this.activityBase = contentsActivityBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        ContentsActivityBase contentsActivityBase = this.activityBase;
        if (!contentsActivityBase.injected) {
            contentsActivityBase.injected = true;
            // Both casts throw ClassCastException if the component or the base is of another type.
            // The getClass call serves only to throw NullPointerException when the component is
            // null.
            ContentsActivity_GeneratedInjector injector = (ContentsActivity_GeneratedInjector) contentsActivityBase.generatedComponent();
            ContentsActivity activity = (ContentsActivity) contentsActivityBase;
            injector.getClass();
        }
    }
}

/*
 * Click listener that finishes the EventActivity it was built with, so any view it is attached to
 * acts as a close button.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.event.EventActivity;

public final class EventActivityCloseListener implements View.OnClickListener {
    public final EventActivity activity;

    public EventActivityCloseListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

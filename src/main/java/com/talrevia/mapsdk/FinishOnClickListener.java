/*
 * Click listener that calls finish() on the TimetableActivity it was given, on every click.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.timetable.TimetableActivity;

public final class FinishOnClickListener implements View.OnClickListener {
    public final TimetableActivity activity;

    public FinishOnClickListener(TimetableActivity timetableActivity) {
        this.activity = timetableActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}

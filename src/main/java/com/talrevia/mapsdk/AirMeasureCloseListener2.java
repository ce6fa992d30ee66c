/*
 * Click listener that finishes the AirMeasureActivity given at construction, whichever view was
 * clicked, ignoring the view argument.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.air.AirMeasureActivity;

public final class AirMeasureCloseListener2 implements View.OnClickListener {
    public final AirMeasureActivity activity;

    public AirMeasureCloseListener2(AirMeasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

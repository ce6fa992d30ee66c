/*
 * Click listener that closes the given air-measure screen by finishing its activity each time the
 * attached view is tapped.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.air.AirMeasureActivity;

public final class AirMeasureCloseListener implements View.OnClickListener {
    public final AirMeasureActivity activity;

    public AirMeasureCloseListener(AirMeasureActivity airMeasureActivity) {
        this.activity = airMeasureActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

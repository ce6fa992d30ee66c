/*
 * Click listener that reads AirMeasureActivity.DEFAULT_VALUE into a local variable on each click.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.air.AirMeasureActivity;

public final class AirMeasureClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int selectedType = AirMeasureActivity.DEFAULT_VALUE;
    }
}

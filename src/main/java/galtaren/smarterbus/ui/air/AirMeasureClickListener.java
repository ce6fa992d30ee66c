/*
 * Connects a view's click to AirMeasuringsViewModel.loadAirMeasurings, taking both the view model
 * and the location from the AirMeasureActivity it holds.
 */
package galtaren.smarterbus.ui.air;

import android.view.View;

import com.belmeto.android.common.map.entity.DoppelLatLng;

// Reloads the air measurements for the activity's current location when clicked.
public final class AirMeasureClickListener implements View.OnClickListener {
    public final AirMeasureActivity activity;

    public AirMeasureClickListener(AirMeasureActivity airMeasureActivity) {
        this.activity = airMeasureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view model and the location are read on every click, not at construction, so a
        // location the activity updates later is the one sent.
        AirMeasureActivity airMeasureActivity = this.activity;
        AirMeasuringsViewModel airMeasuringsViewModel = airMeasureActivity.getViewModel();
        DoppelLatLng doppelLatLng = airMeasureActivity.getLocation();
        airMeasuringsViewModel.loadAirMeasurings(doppelLatLng);
    }
}

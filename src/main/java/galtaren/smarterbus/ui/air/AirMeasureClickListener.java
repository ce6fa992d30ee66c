package galtaren.smarterbus.ui.air;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.belmeto.android.common.map.entity.DoppelLatLng;

import kotlinx.coroutines.c;

// Reloads the air measurements for the activity's current location when clicked.
public final class AirMeasureClickListener implements View.OnClickListener {
    public final AirMeasureActivity activity;

    public AirMeasureClickListener(AirMeasureActivity airMeasureActivity) {
        this.activity = airMeasureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AirMeasureActivity airMeasureActivity = this.activity;
        // Resolved on each click rather than in the constructor, so the lazy view model need not
        // exist when the listener is built.
        AirMeasuringsViewModel airMeasuringsViewModel = (AirMeasuringsViewModel) airMeasureActivity.viewModelLazy.getValue();
        // Read at click time, so the latest location is used.
        DoppelLatLng doppelLatLng = airMeasureActivity.latLng;
        c.c(ViewModelKt.getViewModelScope(airMeasuringsViewModel), null, null, new AirMeasuringsViewModel$loadAirMeasurings$1(airMeasuringsViewModel, doppelLatLng, null), 3);
    }
}

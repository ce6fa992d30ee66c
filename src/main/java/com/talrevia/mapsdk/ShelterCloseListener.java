/*
 * A click listener that closes the given ShelterActivity by calling finish, so any view it is
 * attached to acts as a close button.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.shelter.ShelterActivity;

public final class ShelterCloseListener implements View.OnClickListener {
    public final ShelterActivity activity;
    
    public ShelterCloseListener(final ShelterActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.finish();
    }
}

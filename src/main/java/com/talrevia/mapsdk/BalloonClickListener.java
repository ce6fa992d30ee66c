package com.talrevia.mapsdk;

import android.view.View;

public final class BalloonClickListener implements View.OnClickListener {
    public final com.skydoves.balloon.Balloon balloon;

    public BalloonClickListener(com.skydoves.balloon.Balloon balloon) {
        this.balloon = balloon;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.skydoves.balloon.Balloon balloon = this.balloon;
        // dismiss() is called only when builder.dismissWhenClicked is true; otherwise the click
        // does nothing.
        if (balloon.builder.dismissWhenClicked) {
            balloon.dismiss();
        }
    }

}

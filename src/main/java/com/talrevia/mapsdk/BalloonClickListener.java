package com.talrevia.mapsdk;

import android.view.View;

public final class BalloonClickListener implements View.OnClickListener {
    public final com.skydoves.balloon.a balloon;

    public BalloonClickListener(com.skydoves.balloon.a balloon) {
        this.balloon = balloon;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.skydoves.balloon.a balloon = this.balloon;
        // c() is called only when a0.K is true; otherwise the click does nothing.
        if (balloon.a0.K) {
            balloon.c();
        }
    }

}

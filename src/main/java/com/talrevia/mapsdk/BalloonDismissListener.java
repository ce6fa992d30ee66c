package com.talrevia.mapsdk;

import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import com.skydoves.balloon.Balloon;

public final class BalloonDismissListener implements PopupWindow.OnDismissListener {
    public final Balloon balloon;

    public BalloonDismissListener(Balloon balloon) {
        this.balloon = balloon;
    }

    @Override
    public final void onDismiss() {
        Balloon balloon = this.balloon;
        View rootView = balloon.binding.balloon;
        // Cancel and reset any running animation before clearing it, so the root view has no
        // pending animation when dismiss() runs.
        Animation animation = rootView.getAnimation();
        if (animation != null) {
            animation.cancel();
            animation.reset();
        }
        rootView.clearAnimation();
        balloon.dismiss();
    }
}

package com.talrevia.mapsdk;

import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import com.skydoves.balloon.a;

public final class BalloonDismissListener implements PopupWindow.OnDismissListener {
    public final a balloon;

    public BalloonDismissListener(a balloon) {
        this.balloon = balloon;
    }

    @Override
    public final void onDismiss() {
        a binding = this.balloon;
        View rootView = binding.b0.a0;
        // Cancel and reset any running animation before clearing it, so the root view has no
        // pending animation when c() runs.
        Animation animation = rootView.getAnimation();
        if (animation != null) {
            animation.cancel();
            animation.reset();
        }
        rootView.clearAnimation();
        binding.c();
    }
}

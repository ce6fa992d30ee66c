/*
 * Click listener that forwards clicks to one of two static handlers, chosen by mode, passing the
 * stored view group and the clicked view.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.naver.ads.video.player.UiElementViewGroup;

public final class UiElementClickListener implements View.OnClickListener {

    public final int mode;
    public final UiElementViewGroup group;

    public UiElementClickListener(UiElementViewGroup group, int mode) {
        this.mode = mode;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to fullscreen.d.a and any other value goes to nda.m.c. The group must match
        // the chosen cast, or ClassCastException is thrown.
        if (this.mode != 0) {
            com.naver.gfpsdk.internal.mediation.nda.m.c((com.naver.gfpsdk.internal.mediation.nda.m) this.group, view);
        } else {
            com.naver.gfpsdk.internal.mediation.nda.fullscreen.d.a(
                    (com.naver.gfpsdk.internal.mediation.nda.fullscreen.d) this.group, view);
        }

    }
}

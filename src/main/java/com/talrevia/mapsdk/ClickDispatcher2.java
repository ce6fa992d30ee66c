/*
 * Routes a view click to one of two handlers, chosen by the integer type fixed at construction.
 * Type 0 treats the target as a PlayerControlView2: it restarts the hide timer, then starts the
 * overflow show or hide animator depending on which view id was clicked. Any other type passes the
 * target and the view to m1.a.
 */
package com.talrevia.mapsdk;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickDispatcher2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PlayerControlView2 playerControlView2 = (PlayerControlView2) this.target;
                // The timer is reset on every click, including one on a view that is neither
                // overflow button.
                playerControlView2.resetHideTimer();
                if (view.getId() == ViewIds.exo_overflow_show) {
                    playerControlView2.overflowShowAnimator.start();
                    return;
                } else if (view.getId() == ViewIds.exo_overflow_hide) {
                    playerControlView2.overflowHideAnimator.start();
                    return;
                } else {
                    return;
                }
            default:
                com.naver.gfpsdk.internal.mediation.nda.m1.a((com.naver.gfpsdk.internal.mediation.nda.m1) this.target, view);
                return;
        }
    }
}

/*
 * Runs one of four actions on its target, chosen by type when run executes. Type 0 refreshes
 * BusData's route detail, type 1 passes the target to InMobiAudio.a, and type 2 scrolls a
 * RecyclerView back to the top. Any other type passes the target to a static call on xu.
 */
package com.talrevia.mapsdk;

import androidx.recyclerview.widget.RecyclerView;

import com.inmobi.ads.InMobiAudio;

import galtaren.smarterbus.data.BusData;

public final class RunnableDispatcher2 implements Runnable {
    public final int type;
    public final Object target;

    public RunnableDispatcher2(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                BusData.refreshRouteDetail((BusData) this.target);
                return;
            case 1:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 2:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Stopping the current scroll first keeps an ongoing fling from competing with the
                // smooth scroll to position 0.
                recyclerView.stopScroll();
                recyclerView.smoothScrollToPosition(0);
                return;
            default:
                com.ironsource.xu.k((com.ironsource.xu) this.target);
                return;
        }
    }
}

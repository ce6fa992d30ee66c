/*
 * Global layout listener that, on each layout pass of the observed tree, passes its stored host,
 * anchor view and container to the static z0.a call.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final com.applovin.impl.z0 host;
    public final View anchorView;
    public final FrameLayout container;

    public ViewLayoutListener(com.applovin.impl.z0 host, View view, FrameLayout frameLayout) {
        this.host = host;
        this.anchorView = view;
        this.container = frameLayout;
    }

    @Override
    public final void onGlobalLayout() {
        // Fires on every layout pass until the listener is removed from the observer, so this call
        // repeats each time layout changes.
        com.applovin.impl.z0.a(this.host, this.anchorView, this.container);
    }
}

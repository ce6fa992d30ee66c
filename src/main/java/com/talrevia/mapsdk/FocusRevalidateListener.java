/*
 * Focus listener that re-animates the clear-text end icon whenever focus changes.
 */
package com.talrevia.mapsdk;

import android.view.View;

public final class FocusRevalidateListener implements View.OnFocusChangeListener {
    public final EndIconClearTextDelegate delegate;

    public FocusRevalidateListener(EndIconClearTextDelegate endIconClearTextDelegate) {
        this.delegate = endIconClearTextDelegate;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        EndIconClearTextDelegate endIconClearTextDelegate = this.delegate;
        // The icon's current visibility decides the animation target. The view and the focus flag
        // are ignored.
        endIconClearTextDelegate.animateEndIcon(endIconClearTextDelegate.isEndIconVisible());
    }
}

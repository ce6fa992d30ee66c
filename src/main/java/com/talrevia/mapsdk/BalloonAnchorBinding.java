/*
 * View binding for a layout whose root is a BalloonAnchorOverlayView; getRoot returns that root.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.skydoves.balloon.overlay.BalloonAnchorOverlayView;

public final class BalloonAnchorBinding implements ViewBinding {
    @NonNull
    public final BalloonAnchorOverlayView rootView;

    /**
     * The second overlay argument is accepted but not kept in any field.
     */
    public BalloonAnchorBinding(@NonNull BalloonAnchorOverlayView rootView, @NonNull BalloonAnchorOverlayView anchorView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}

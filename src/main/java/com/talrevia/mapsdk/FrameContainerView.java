/*
 * A FrameLayout subclass that only adds a constructor taking a Context.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.widget.FrameLayout;

public final class FrameContainerView extends FrameLayout {

    public FrameContainerView(Context context) {
        super(context);
    }
}

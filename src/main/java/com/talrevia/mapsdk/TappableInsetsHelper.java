/*
 * Sets the tappable element insets on a WindowInsets builder through a single static call.
 */
package com.talrevia.mapsdk;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class TappableInsetsHelper {
    public static void setTappableInsets(
            final WindowInsets.Builder builder,
            final Insets tappableInsets
    ) {
        builder.setTappableElementInsets(tappableInsets);
    }
}

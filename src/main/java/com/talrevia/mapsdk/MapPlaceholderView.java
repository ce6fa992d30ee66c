/*
 * View subclass with no behavior; only this package can construct it.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.view.View;

public final class MapPlaceholderView extends View {
    MapPlaceholderView(Context context) {
        super(context);
    }
}

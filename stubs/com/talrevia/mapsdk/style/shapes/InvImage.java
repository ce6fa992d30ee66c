/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.style.shapes;

import android.graphics.Bitmap;
import android.view.View;

/** An icon image: a drawable resource, a bitmap or a view. */
public final class InvImage {
    private final int resourceId;
    private final Bitmap bitmap;
    private final View view;

    public InvImage(int resourceId) { this(resourceId, null, null); }
    public InvImage(Bitmap bitmap) { this(0, bitmap, null); }
    public InvImage(View view) { this(0, null, view); }

    private InvImage(int resourceId, Bitmap bitmap, View view) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.view = view;
    }

    public int getResourceId() { return resourceId; }
    public Bitmap getBitmap() { return bitmap; }
    public View getView() { return view; }
}

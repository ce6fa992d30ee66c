/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.style.shapes;

import android.view.View;

public abstract class InvInfoWindowViewAdapter {
    public abstract View getView(InvInfoWindow infoWindow);
}

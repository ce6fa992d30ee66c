/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.geometry.LatLng;

public final class CameraPosition {
    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public CameraPosition(LatLng target, double zoom) { this(target, zoom, 0, 0); }

    public LatLng getTarget() { return target; }

    public double getZoom() { return zoom; }
}

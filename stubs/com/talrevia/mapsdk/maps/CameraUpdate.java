/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.geometry.LatLngBounds;

/** A camera change; InaviMap.moveCamera applies it at once and then calls the finish callback. */
public final class CameraUpdate {
    public interface FinishCallback { void onCameraUpdateFinish(); }

    final LatLng target;
    final Double zoom;
    final LatLngBounds bounds;
    final int padding;
    CameraAnimationType animationType = CameraAnimationType.None;
    long animationDuration;
    FinishCallback finishCallback;

    private CameraUpdate(LatLng target, Double zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    public static CameraUpdate targetTo(LatLng target) { return new CameraUpdate(target, null, null, 0); }

    public static CameraUpdate targetTo(LatLng target, double zoom) { return new CameraUpdate(target, zoom, null, 0); }

    public static CameraUpdate zoomTo(double zoom) { return new CameraUpdate(null, zoom, null, 0); }

    public static CameraUpdate fitBounds(LatLngBounds bounds) { return new CameraUpdate(null, null, bounds, 0); }

    public static CameraUpdate fitBounds(LatLngBounds bounds, int padding) { return new CameraUpdate(null, null, bounds, padding); }

    public CameraUpdate setAnimationType(CameraAnimationType type) { this.animationType = type; return this; }

    public CameraUpdate setAnimationType(CameraAnimationType type, long durationMillis) {
        this.animationType = type;
        this.animationDuration = durationMillis;
        return this;
    }

    public CameraUpdate setFinishCallback(FinishCallback callback) { this.finishCallback = callback; return this; }
}

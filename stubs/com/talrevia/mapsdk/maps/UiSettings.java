/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.maps;

public final class UiSettings {
    private boolean locationButtonVisible = true;
    private boolean compassVisible = true;
    private boolean zoomControlVisible = true;
    private boolean rotateGesturesEnabled = true;

    public boolean isLocationButtonVisible() { return locationButtonVisible; }
    public void setLocationButtonVisible(boolean visible) { locationButtonVisible = visible; }
    public boolean isCompassVisible() { return compassVisible; }
    public void setCompassVisible(boolean visible) { compassVisible = visible; }
    public boolean isZoomControlVisible() { return zoomControlVisible; }
    public void setZoomControlVisible(boolean visible) { zoomControlVisible = visible; }
    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }
}

/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.style.shapes;

import com.talrevia.mapsdk.geometry.LatLng;

public class InvMarker extends InvShape {
    private LatLng position;
    private InvImage iconImage = InvMarkerIcons.RED;
    private InvInfoWindow infoWindow;

    public InvMarker() {}

    public InvMarker(LatLng position) { this.position = position; }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public InvImage getIconImage() { return iconImage; }
    public void setIconImage(InvImage iconImage) { this.iconImage = iconImage; }

    /** The info window set on this marker through InvInfoWindow.setMarker, or null. */
    public InvInfoWindow getInfoWindow() { return infoWindow; }

    void setInfoWindow(InvInfoWindow infoWindow) { this.infoWindow = infoWindow; }
}

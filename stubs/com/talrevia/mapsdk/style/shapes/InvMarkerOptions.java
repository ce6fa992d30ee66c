/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.style.shapes;

import com.talrevia.mapsdk.geometry.LatLng;

/** How the cluster manager shows one cluster or item. */
public class InvMarkerOptions {
    private LatLng position;
    private InvImage iconImage = InvMarkerIcons.RED;
    private int zIndex;

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public InvImage getIconImage() { return iconImage; }
    public void setIconImage(InvImage iconImage) { this.iconImage = iconImage; }
    public int getZIndex() { return zIndex; }
    public void setZIndex(int zIndex) { this.zIndex = zIndex; }
}

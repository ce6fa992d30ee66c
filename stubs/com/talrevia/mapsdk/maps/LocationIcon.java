/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.style.shapes.InvImage;

/** The user's location mark on the map. */
public final class LocationIcon {
    private int circleColor;
    private InvImage image;
    private InvImage imageTracking;
    private InvImage imageTrackingCompass;
    private boolean visible;
    private LatLng position;

    public int getCircleColor() { return circleColor; }
    public void setCircleColor(int color) { circleColor = color; }
    public InvImage getImage() { return image; }
    public void setImage(InvImage image) { this.image = image; }
    public InvImage getImageTracking() { return imageTracking; }
    public void setImageTracking(InvImage image) { imageTracking = image; }
    public InvImage getImageTrackingCompass() { return imageTrackingCompass; }
    public void setImageTrackingCompass(InvImage image) { imageTrackingCompass = image; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
}

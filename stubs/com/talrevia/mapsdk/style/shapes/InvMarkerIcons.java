/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.style.shapes;

public final class InvMarkerIcons {
    private InvMarkerIcons() {}

    /** The library's default red pin (no resource behind it here). */
    public static final InvImage RED = new InvImage(0);
}

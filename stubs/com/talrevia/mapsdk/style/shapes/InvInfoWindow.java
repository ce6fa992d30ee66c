/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.style.shapes;

import android.view.View;

/** A window attached to a marker whose content view comes from its adapter. */
public class InvInfoWindow extends InvShape {
    private InvMarker marker;
    private InvInfoWindowViewAdapter adapter;

    public InvMarker getMarker() { return marker; }

    public void setMarker(InvMarker marker) {
        if (this.marker != null && this.marker.getInfoWindow() == this) this.marker.setInfoWindow(null);
        this.marker = marker;
        if (marker != null) marker.setInfoWindow(this);
    }

    public InvInfoWindowViewAdapter getAdapter() { return adapter; }
    public void setAdapter(InvInfoWindowViewAdapter adapter) { this.adapter = adapter; }

    /** The content view the adapter gives for this window, or null without an adapter. */
    public View getContentView() { return adapter == null ? null : adapter.getView(this); }
}

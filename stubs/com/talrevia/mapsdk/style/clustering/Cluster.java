/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.style.clustering;

import com.talrevia.mapsdk.geometry.LatLng;
import java.util.List;

/** A group of items shown as one mark. */
public final class Cluster {
    private final LatLng position;
    private final List<? extends ClusterItem> items;

    public Cluster(LatLng position, List<? extends ClusterItem> items) {
        this.position = position;
        this.items = items;
    }

    public LatLng getPosition() { return position; }
    public List<? extends ClusterItem> getItems() { return items; }
    public int getSize() { return items.size(); }
}

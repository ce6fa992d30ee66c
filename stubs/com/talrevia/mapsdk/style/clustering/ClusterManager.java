/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.style.clustering;

import android.content.Context;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.maps.InaviMap;
import com.talrevia.mapsdk.style.shapes.InvMarkerOptions;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the items and, on each change, hands every item to the render listener as a single item
 * (no screen projection here, so nothing is grouped).
 */
public final class ClusterManager<T extends ClusterItem> {
    public interface OnClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster cluster, InvMarkerOptions markerOptions);
        boolean onClusterItemClick(T item, InvMarkerOptions markerOptions);
    }

    public interface OnRenderListener<T extends ClusterItem> {
        void onRenderCluster(Cluster cluster, InvMarkerOptions markerOptions);
        void onRenderClusterItem(T item, InvMarkerOptions markerOptions);
    }

    private final Context context;
    private final InaviMap map;
    private final List<T> items = new ArrayList<>();
    private final List<InvMarkerOptions> rendered = new ArrayList<>();
    private OnClickListener<T> onClickListener;
    private OnRenderListener<T> onRenderListener;
    private DefaultClusterIconGenerator iconGenerator;
    private int minClusteringCount;
    private int maxDistanceBetweenItems;

    public ClusterManager(Context context, InaviMap map) {
        this.context = context;
        this.map = map;
    }

    public void setOnClickListener(OnClickListener<T> listener) { onClickListener = listener; }
    public void setOnRenderListener(OnRenderListener<T> listener) { onRenderListener = listener; }
    public void setClusterIconGenerator(DefaultClusterIconGenerator generator) { iconGenerator = generator; }
    public void setMinClusteringCount(int count) { minClusteringCount = count; }
    public void setMaxDistanceBetweenItems(int distance) { maxDistanceBetweenItems = distance; }

    public List<T> getItems() { return new ArrayList<>(items); }

    public void addItem(T item) {
        items.add(item);
        InvMarkerOptions options = new InvMarkerOptions();
        LatLng position = item.getPosition();
        options.setPosition(position);
        rendered.add(options);
        if (onRenderListener != null) onRenderListener.onRenderClusterItem(item, options);
    }

    public void clearItems() {
        items.clear();
        rendered.clear();
    }
}

/* Stand-in for the map SDK (com.talrevia.mapsdk.maps/style/geometry), which no registry serves:
 * keeps markers, routes and camera state in plain objects so the screens run; draws nothing. */
package com.talrevia.mapsdk.style.clustering;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** Chooses a cluster colour by item count: colors[i] from the count buckets[i] on. */
public final class DefaultClusterIconGenerator {
    private final List<Integer> colors;
    private final List<Integer> buckets;

    private DefaultClusterIconGenerator(List<Integer> colors, List<Integer> buckets) {
        this.colors = new ArrayList<>(colors);
        this.buckets = new ArrayList<>(buckets);
    }

    public static DefaultClusterIconGenerator withColors(Context context, List<Integer> colors, List<Integer> buckets) {
        return new DefaultClusterIconGenerator(colors, buckets);
    }

    public int colorFor(int count) {
        int color = colors.isEmpty() ? 0 : colors.get(0);
        for (int i = 0; i < buckets.size() && i < colors.size(); i++) {
            if (count >= buckets.get(i)) color = colors.get(i);
        }
        return color;
    }
}

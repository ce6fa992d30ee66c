/*
 * Keeps a route's coordinates as two ordered lists, one per direction, filled in the order add is
 * called.
 */
package galtaren.smarterbus.data;

import com.belmeto.android.common.map.entity.DoppelLatLng;

import java.util.ArrayList;

public class BusRoutePath {
    public ArrayList<DoppelLatLng> downLine = new ArrayList<>();
    public ArrayList<DoppelLatLng> upLine = new ArrayList<>();

    public void add(DoppelLatLng latLng, boolean direction) {
        // A true direction appends to upLine; false appends to downLine.
        if (direction)
            upLine.add(latLng);
        else
            downLine.add(latLng);
    }
}

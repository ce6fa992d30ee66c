package galtaren.smarterbus.data.item;

import java.util.ArrayList;

/** Positions of the buses running on one route. */
public class DepthRealTimeBusItem extends DepthItem {
    public ArrayList<BusItem> busList = new ArrayList<>();
    public boolean hasTurn;

    public DepthRealTimeBusItem() {
    }

    public DepthRealTimeBusItem(boolean hasTurn) {
        this.hasTurn = hasTurn;
    }
}

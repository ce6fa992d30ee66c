package galtaren.smarterbus.data.item;

import java.util.ArrayList;

/** Routes with their arrivals (a stop's route list, or one route). */
public class DepthRouteItem extends DepthItem {
    public ArrayList<BusRouteItem> busRouteItem = new ArrayList<>();
}

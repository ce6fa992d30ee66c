package galtaren.smarterbus.data.item;

import galtaren.smarterbus.data.BusRoutePath;

/** The drawn path of one route. */
public class DepthRoutePathItem extends DepthItem {
    public BusRoutePath routePath;
}

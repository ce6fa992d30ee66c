package galtaren.smarterbus.data.item;

import java.util.ArrayList;

/** The stops of one route with the live bus marks on them. */
public class DepthStopItem extends DepthItem {
    public ArrayList<BusStopItem> busStopItem = new ArrayList<>();
    public String routeApiId;
    public String routeApiId2;
    public String routeName;
    public int routeType;
    public int turnIndex;
    public String relatedStopIds;
}

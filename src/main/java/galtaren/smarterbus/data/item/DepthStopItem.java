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

    /**
     * Numbers repeated visits of a stop: each stop's stopOrder is how many earlier stops of the
     * list have the same apiId + arsId (0 for the first visit), matched against a route's
     * routeOrder.
     */
    public void setStopOrder() {
        java.util.HashMap<String, Integer> seen = new java.util.HashMap<>();
        for (BusStopItem stop : busStopItem) {
            String key = stop.apiId + stop.arsId;
            Integer count = seen.get(key);
            stop.stopOrder = count == null ? 0 : count;
            seen.put(key, stop.stopOrder + 1);
        }
    }
}

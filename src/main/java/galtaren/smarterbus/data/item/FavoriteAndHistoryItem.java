package galtaren.smarterbus.data.item;

import java.io.Serializable;

/**
 * A favorite or history entry: a route at a stop (busRouteItem), or a stop alone (busStopItem).
 */
public class FavoriteAndHistoryItem implements Serializable {
    public int _id;
    public int type;
    public String localInfoId;
    public String nickName;
    public String nickName2;
    public String direction;
    public int lineType;
    public boolean isLoading;
    public BusRouteItem busRouteItem = new BusRouteItem();
    public BusStopItem busStopItem = new BusStopItem();

    public FavoriteAndHistoryItem() {
    }

    public FavoriteAndHistoryItem(FavoriteAndHistoryItem other) {
        _id = other._id;
        type = other.type;
        localInfoId = other.localInfoId;
        nickName = other.nickName;
        nickName2 = other.nickName2;
        direction = other.direction;
        lineType = other.lineType;
        busRouteItem = other.busRouteItem;
        busStopItem = other.busStopItem;
    }
}

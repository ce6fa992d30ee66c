package galtaren.smarterbus.data.item;

import java.io.Serializable;

/**
 * A row of the local FAVORITE table (LocalDB): id = _id, city = city id, typeID..typeID4 the ids
 * the favorite was saved with, nickname / nickname2 = NICKNAME / NICKNAME2.
 */
public class WorkFavoriteItem implements Serializable {
    public int id;
    public int type;
    public int city;
    public String typeID;
    public String typeID2;
    public String typeID3;
    public String typeID4;
    public String nickname;
    public String nickname2;
    public BusRouteItem busRouteItem;
    private BusStopItem busStopItem;

    public BusStopItem getBusStopItem() {
        return busStopItem;
    }

    public void setBusStopItem(BusStopItem busStopItem) {
        this.busStopItem = busStopItem;
    }
}

package galtaren.smarterbus.data.item;

import android.view.View;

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
    // FAVORITE.color: the group "1".."6" chosen in the favorite edit dialog.
    public String color;
    public BusRouteItem busRouteItem;
    private BusStopItem busStopItem;

    public BusStopItem getBusStopItem() {
        return busStopItem;
    }

    public void setBusStopItem(BusStopItem busStopItem) {
        this.busStopItem = busStopItem;
    }

    // Read by the favorite cards: a stop favorite (type 1) shows the stop image and may wrap its
    // longer name onto two lines; a route favorite keeps one line.
    public int getBusStopImageVisibility() {
        return type == 1 ? View.VISIBLE : View.GONE;
    }

    public int getMaxLine() {
        return type == 1 ? 2 : 1;
    }
}

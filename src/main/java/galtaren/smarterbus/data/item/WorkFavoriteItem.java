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

    // Second line of a favorite card: the text the user gave the favorite (NICKNAME2 for a stop,
    // NICKNAME for the other types; see FavoriteData).
    public String getSubName() {
        return type == 1 ? nickname2 : nickname;
    }

    // Second line of a list row or list edit row: the same text, taken from the row's first entry.
    public String getSubNameForList() {
        return getSubName();
    }

    // Name of one favorite: the stop name for a stop, else the route number.
    public String getName() {
        if (type == 1) {
            return busStopItem != null && busStopItem.name != null ? busStopItem.name : nickname;
        }
        return busRouteItem != null && busRouteItem.busRouteName != null ? busRouteItem.busRouteName : nickname2;
    }

    // Key of the list-type rows: routes at the same stop (type 2) share one row under the stop;
    // a route or stop alone has a row of its own.
    public String getGroupParam() {
        return type == 2 ? city + "/" + typeID3 + "/" + typeID4 : "id/" + id;
    }
}

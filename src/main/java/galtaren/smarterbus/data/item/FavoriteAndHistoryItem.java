package galtaren.smarterbus.data.item;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.Serializable;

import galtaren.smarterbus.data.Data;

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

    // Display values read through data binding and by FavoriteItemComparator: the first arrival
    // text of the route, the arrival block once loading is over, the progress while it loads.

    public String getArrive1Time() {
        return busRouteItem.getArrive1Time();
    }

    public int getArriveVisible() {
        return !isLoading && busRouteItem.arriveInfo.size() > 0 ? View.VISIBLE : View.GONE;
    }

    public int getLoadingVisible() {
        return isLoading ? View.VISIBLE : View.GONE;
    }

    // The "no arrival information" text, shown once loading is over and no arrival came back.
    public int getArriveNoVisible(Data data) {
        return !isLoading && busRouteItem.arriveInfo.isEmpty() ? View.VISIBLE : View.GONE;
    }

    // The favorite star of a route or stop row: on when the item is saved as a favorite.
    public Drawable getFavoriteImg(Data data, FavoriteAndHistoryItem item) {
        if (data == null) {
            return null;
        }
        boolean favorite = data.favorite().getFavoriteId(item) != -1;
        return ContextCompat.getDrawable(data.getContext(),
                favorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }
}

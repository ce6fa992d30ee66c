package galtaren.smarterbus.data.item;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.Serializable;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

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

    // Colours of the six favorite groups ("1".."6") of the favorite edit dialog; the dialog keeps
    // only the index, so the card colours here are chosen for the stand-in (no source gives them).
    private static final String[] GROUP_COLORS = {"#3D87FA", "#2DB400", "#FFB400", "#FF4949", "#9B59B6", "#8D9CB7"};

    // Values of the main favorite cards that depend on the bus database (type colour and icon).

    // End padding of the card title; no caller needs room beside it.
    public float getMainMargin(Data data) {
        return 0f;
    }

    // Title text size in pixels (TextViewBindingAdapter.setTextSize takes pixels): 16sp.
    public float getTitleSize(Data data) {
        if (data == null) {
            return 0f;
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                data.getContext().getResources().getDisplayMetrics());
    }

    // The colour bar of the card: the group colour chosen in the favorite edit dialog.
    public Drawable getFavoriteColor(Data data) {
        int index = 0;
        try {
            index = Integer.parseInt(color) - 1;
        } catch (Exception e) {
            // No group chosen: the first colour.
        }
        if (index < 0 || index >= GROUP_COLORS.length) {
            index = 0;
        }
        return new ColorDrawable(Color.parseColor(GROUP_COLORS[index]));
    }

    // Title colour: the bus type colour of a route favorite, black for a stop favorite.
    public int getBusTypeColor(Data data) {
        if (data == null || busRouteItem == null || type == 1) {
            return Color.BLACK;
        }
        return Color.parseColor(data.bus().getBusTypeColor(busRouteItem.busType));
    }

    // Card icon: the coloured bus of a route favorite, the stop sign of a stop favorite.
    public Drawable getBusIconImg(Data data) {
        if (data == null) {
            return null;
        }
        if (busRouteItem != null && type != 1) {
            return busRouteItem.getBusTypeImg(data);
        }
        return ContextCompat.getDrawable(data.getContext(), R.drawable.ic_busstop_normal);
    }

    // The network error row of the card: shown when there is no data service to ask.
    public int networkErrorVisibility(Data data) {
        return data == null ? View.VISIBLE : View.GONE;
    }
}

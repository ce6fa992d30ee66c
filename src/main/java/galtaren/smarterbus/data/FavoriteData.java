package galtaren.smarterbus.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.talrevia.mapsdk.NumberParseUtils;

import java.util.ArrayList;
import java.util.List;

import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

/**
 * The user's favorites: rows of the FAVORITE table of LocalDB, resolved against the bus database.
 *
 * A row, as the readers (LocalDB, SqliteFavoriteDataSource, the favorite adapters and edit menus)
 * and the HISTORY rows of the same layout use it:
 * <ul>
 * <li>type: 0 a route, 1 a stop, 2 a route at a stop; city: the city id (localInfoId).</li>
 * <li>typeID / typeID2: the route's api ids (routeId1 / routeId2), typeID3 / typeID4: the stop's
 * api id / ars id ("" where the type has no route or no stop).</li>
 * <li>NICKNAME / NICKNAME2: for a stop (type 1) the stop name and the text the user gave it; for
 * the other types the text the user gave it and the route number (the edit dialogs swap them the
 * same way).</li>
 * <li>color: the group chosen in the edit dialog ("1".."6").</li>
 * <li>favorite_order: place on the home screen, higher first (the edit screens write the top row
 * with the highest value); new rows hold 0 and so come after the ordered ones.</li>
 * <li>temp1: the stop's description; temp2: the route's routeOrder at that stop (0, or 1 for the
 * second pass of a route that stops there twice).</li>
 * </ul>
 */
public final class FavoriteData {

    private static final int TYPE_ROUTE = 0;
    private static final int TYPE_STOP = 1;
    private static final int TYPE_ROUTE_AT_STOP = 2;
    private static final int MAX_COUNT = 50;
    private static final int CITY_GYEONGGI = 102;

    private final BusData mBusData;
    private final SQLiteDatabase mBusDB;
    private final LocalDB mLocalDB;

    private FavoriteData(BusData busData, SQLiteDatabase busDB, LocalDB localDB) {
        mBusData = busData;
        mBusDB = busDB;
        mLocalDB = localDB;
    }

    public static @NonNull
    FavoriteData instance(BusData busData, SQLiteDatabase busDB, LocalDB localDB) {
        return new FavoriteData(busData, busDB, localDB);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private SQLiteDatabase db() {
        return mLocalDB.getWritableDatabase();
    }

    /** The key columns (city, type, typeID..typeID4, temp2) of an item as they are stored. */
    private static String[] keyOf(FavoriteAndHistoryItem item) {
        BusRouteItem route = item.busRouteItem;
        BusStopItem stop = item.busStopItem;
        boolean hasRoute = item.type != TYPE_STOP && route != null;
        boolean hasStop = item.type != TYPE_ROUTE && stop != null;
        String city = nz(item.localInfoId);
        if (city.isEmpty()) city = nz(hasRoute ? route.localInfoId : hasStop ? stop.localInfoId : null);
        return new String[]{
                String.valueOf(NumberParseUtils.toIntOrZero(city)),
                String.valueOf(item.type),
                hasRoute ? nz(route.busRouteApiId) : "",
                hasRoute ? nz(route.busRouteApiId2) : "",
                hasStop ? nz(stop.apiId) : "",
                hasStop ? nz(stop.arsId) : "",
                String.valueOf(hasRoute && item.type == TYPE_ROUTE_AT_STOP ? route.routeOrder : 0)
        };
    }

    private static String[] keyOf(BusStopItem stop) {
        return new String[]{
                String.valueOf(NumberParseUtils.toIntOrZero(stop.localInfoId)),
                String.valueOf(TYPE_STOP),
                "",
                "",
                nz(stop.apiId),
                nz(stop.arsId),
                "0"
        };
    }

    private void insert(String[] key, String nickname, String nickname2, String color, String desc) {
        ContentValues values = new ContentValues();
        values.put("city", NumberParseUtils.toIntOrZero(key[0]));
        values.put("type", NumberParseUtils.toIntOrZero(key[1]));
        values.put("typeID", key[2]);
        values.put("typeID2", key[3]);
        values.put("typeID3", key[4]);
        values.put("typeID4", key[5]);
        values.put("NICKNAME", nickname);
        values.put("NICKNAME2", nickname2);
        values.put("color", color);
        values.put("temp1", nz(desc));
        values.put("temp2", key[6]);
        db().insert("FAVORITE", null, values);
    }

    private int findId(String[] key) {
        try (Cursor c = db().rawQuery("SELECT _id FROM FAVORITE WHERE city=? AND type=? AND typeID=? AND typeID2=?"
                + " AND typeID3=? AND typeID4=? AND temp2=? ORDER BY _id LIMIT 1", key)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    /** Adds a stop alone (type 1); busText is the name the user gave it. */
    public void addFavorite(BusStopItem item, String busText, String color) {
        String[] key = keyOf(item);
        insert(key, item.name, busText, color, item.desc);
    }

    /** Adds a route, stop or route at a stop, keeping the item's type. */
    public void addFavorite(FavoriteAndHistoryItem item, String busText, String color) {
        String[] key = keyOf(item);
        BusStopItem stop = item.busStopItem;
        if (item.type == TYPE_STOP) {
            insert(key, stop == null ? "" : stop.name, busText, color, stop == null ? "" : stop.desc);
        } else {
            BusRouteItem route = item.busRouteItem;
            String desc = item.type == TYPE_ROUTE_AT_STOP && stop != null ? stop.desc : "";
            insert(key, busText, route == null ? "" : route.busRouteName, color, desc);
        }
    }

    public void deleteFavorite(int id) {
        db().delete("FAVORITE", "_id=?", new String[]{String.valueOf(id)});
    }

    /** The id of the stop's favorite (type 1), -1 when it is none. */
    public int getFavoriteId(BusStopItem item) {
        if (item == null) return -1;
        return findId(keyOf(item));
    }

    /** The id of the item's favorite, -1 when it is none. */
    public int getFavoriteId(FavoriteAndHistoryItem item) {
        if (item == null) return -1;
        return findId(keyOf(item));
    }

    public boolean isMaxCount() {
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM FAVORITE", null)) {
            return c.moveToFirst() && c.getInt(0) >= MAX_COUNT;
        }
    }

    public void updateFavorite(int id, String nickname, String nickname2, String color) {
        ContentValues values = new ContentValues();
        values.put("NICKNAME", nickname);
        values.put("NICKNAME2", nickname2);
        values.put("color", color);
        db().update("FAVORITE", values, "_id=?", new String[]{String.valueOf(id)});
    }

    public void updateOrder(int id, int order) {
        ContentValues values = new ContentValues();
        values.put("favorite_order", order);
        db().update("FAVORITE", values, "_id=?", new String[]{String.valueOf(id)});
    }

    /**
     * Resolves each favorite against the bus database. The result has one entry per favorite, in
     * the same order; each favorite also gets its route and stop items set.
     */
    public ArrayList<FavoriteAndHistoryItem> getFavoriteAndHistoryItemList(List<WorkFavoriteItem> favorites) {
        ArrayList<FavoriteAndHistoryItem> list = new ArrayList<>();
        if (favorites == null) return list;
        for (WorkFavoriteItem favorite : favorites) {
            String city = String.valueOf(favorite.city);
            String[] extra = extraOf(favorite.id);
            FavoriteAndHistoryItem item = new FavoriteAndHistoryItem();
            item._id = favorite.id;
            item.type = favorite.type;
            item.localInfoId = city;
            item.nickName = favorite.nickname;
            item.nickName2 = favorite.nickname2;

            if (favorite.type != TYPE_STOP) {
                BusRouteItem route = mBusData.getBusRouteItem(city, favorite.typeID);
                if (route == null) {
                    route = new BusRouteItem();
                    route.localInfoId = city;
                    route.busRouteApiId = favorite.typeID;
                    route.busRouteApiId2 = favorite.typeID2;
                    route.busRouteName = favorite.type == TYPE_ROUTE_AT_STOP || favorite.type == TYPE_ROUTE ? favorite.nickname2 : "";
                }
                route.routeOrder = NumberParseUtils.toIntOrZero(extra[1]);
                item.busRouteItem = route;
                item.direction = route.direction;
                favorite.busRouteItem = route;
            }
            if (favorite.type != TYPE_ROUTE) {
                BusStopItem stop = mBusData.getBusStop(city, favorite.typeID3, favorite.typeID4);
                if (stop.name == null) {
                    stop.localInfoId = city;
                    stop.apiId = favorite.typeID3;
                    stop.arsId = favorite.typeID4;
                    stop.name = favorite.type == TYPE_STOP ? favorite.nickname : "";
                    stop.desc = extra[0];
                }
                item.busStopItem = stop;
                favorite.setBusStopItem(stop);
                if (favorite.type == TYPE_ROUTE_AT_STOP) {
                    item.busRouteItem.busStopApiId = stop.apiId;
                    item.busRouteItem.busStopArsId = stop.arsId;
                    item.busRouteItem.busStopName = stop.name;
                }
            }
            list.add(item);
        }
        return list;
    }

    /** temp1 and temp2 of a favorite ("" when absent). */
    private String[] extraOf(int id) {
        try (Cursor c = db().rawQuery("SELECT temp1, temp2 FROM FAVORITE WHERE _id=?", new String[]{String.valueOf(id)})) {
            if (c.moveToFirst()) return new String[]{nz(c.getString(0)), nz(c.getString(1))};
        }
        return new String[]{"", ""};
    }

    /**
     * Gyeonggi routes that stop twice at one stop are told apart by routeOrder (0 for the first
     * pass, 1 for the second). Favorites saved before that carry no routeOrder: number those of
     * the same route at the same stop 0, 1, ... in the order they were added.
     */
    public void updateGyeonggiSameRouteOrder() {
        SQLiteDatabase db = db();
        String prevKey = null;
        int order = 0;
        try (Cursor c = db.rawQuery("SELECT _id, typeID, typeID2, typeID3, typeID4 FROM FAVORITE WHERE city=? AND type=?"
                        + " ORDER BY typeID, typeID2, typeID3, typeID4, _id",
                new String[]{String.valueOf(CITY_GYEONGGI), String.valueOf(TYPE_ROUTE_AT_STOP)})) {
            while (c.moveToNext()) {
                String key = nz(c.getString(1)) + "_" + nz(c.getString(2)) + "_" + nz(c.getString(3)) + "_" + nz(c.getString(4));
                order = key.equals(prevKey) ? order + 1 : 0;
                prevKey = key;
                ContentValues values = new ContentValues();
                values.put("temp2", String.valueOf(order));
                db.update("FAVORITE", values, "_id=?", new String[]{String.valueOf(c.getInt(0))});
            }
        }
    }
}

/*
 * Creates eleven tables in local.db and offers one small method per operation, grouped into
 * regions. Read methods close their cursors with try-with-resources, except rawQuery, which hands
 * its open cursor to the caller. The two search histories share one scheme: delete the old copy,
 * insert, then trim to HISTORY_LIMIT. The commute alarm spreads over WORK_TIME, WORK_FAVORITE and
 * WORK_DAY. The first two are keyed by alarm number 1 or 2, and WORK_FAVORITE points at FAVORITE
 * ids. A route log row holds two AutoItems under the start and end column prefixes.
 */
package galtaren.smarterbus.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import galtaren.smarterbus.data.item.AutoItem;
import galtaren.smarterbus.data.item.RouteLogItem;
import galtaren.smarterbus.data.item.WorkDayItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.data.item.WorkTimeItem;

/**
 * The app's own writable database (favorites, search history, chosen cities, commute alarm, route
 * log, ride-off alarm history, version of the bus database). The bus database itself is opened read-only by Data.
 */
public final class LocalDB extends SQLiteOpenHelper {

    private static final String DB_NAME = "local.db";
    /**
     * onUpgrade reruns onCreate, so raising this adds any missing tables. Existing tables and
     * their columns stay as they are, because every CREATE uses IF NOT EXISTS.
     */
    private static final int DB_VERSION = 1;

    /**
     * The alarm numbers stored as pid in WORK_TIME and as workType in WORK_FAVORITE: 1 is the on
     * alarm (default 09:00), 2 the off alarm (default 18:00).
     */
    private static final int WORK_ON = 1;
    private static final int WORK_OFF = 2;
    /**
     * Rows kept per search-history table; the trim after each insert keeps the ones with the
     * highest _id.
     */
    private static final int HISTORY_LIMIT = 20;

    public LocalDB(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // FAVORITE and HISTORY are created from this one column list, so both tables share a
        // layout. favorite_order defaults to 0, and reads sort it descending, so new rows come
        // after rows given a higher order.
        String favoriteColumns = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, city INTEGER, type INTEGER, typeID TEXT, "
                + "typeID2 TEXT, typeID3 TEXT, typeID4 TEXT, NICKNAME TEXT, color TEXT, favorite_order INTEGER DEFAULT 0, "
                + "NICKNAME2 TEXT, temp1 TEXT, temp2 TEXT)";
        db.execSQL("CREATE TABLE IF NOT EXISTS FAVORITE " + favoriteColumns);
        db.execSQL("CREATE TABLE IF NOT EXISTS HISTORY " + favoriteColumns);
        db.execSQL("CREATE TABLE IF NOT EXISTS DB_INFO (version TEXT)");
        // cityId as primary key stores each city at most once; insertSettingCity leans on this
        // with CONFLICT_IGNORE.
        db.execSQL("CREATE TABLE IF NOT EXISTS SETTING_CITY (cityId INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE IF NOT EXISTS PLACE_SEARCH_HISTORY (_id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS REGION_SEARCH_HISTORY (_id INTEGER PRIMARY KEY AUTOINCREMENT, cityId INTEGER)");
        // pid as primary key gives one row per alarm. Both insert paths below set active
        // explicitly, so the default of 0 does not come into play here.
        db.execSQL("CREATE TABLE IF NOT EXISTS WORK_TIME (pid INTEGER PRIMARY KEY, hour INTEGER, min INTEGER, active INTEGER DEFAULT 0)");
        // No key: a (workType, favoriteId) pair stays unique only because workFavoriteAdd deletes
        // the pair before inserting it.
        db.execSQL("CREATE TABLE IF NOT EXISTS WORK_FAVORITE (workType INTEGER, favoriteId INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS WORK_DAY (dayOfWeek INTEGER PRIMARY KEY, checked INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS RideOffAlarmHistory (id INTEGER PRIMARY KEY AUTOINCREMENT, cityId INTEGER, "
                + "routeId TEXT, routeId2 TEXT, routeName TEXT, rideOnStopApiId TEXT, rideOnStopArsId TEXT, rideOnStopName TEXT, "
                + "rideOnSameStopIndex INTEGER, rideOffStopApiId TEXT, rideOffStopArsId TEXT, rideOffStopName TEXT, "
                + "rideOffSameStopIndex INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS ROUTE_LOG (rowid INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "startName TEXT, startRefer TEXT, startLongitude REAL, startLatitude REAL, startCity1 TEXT, startCity2 TEXT, "
                + "startDescription TEXT, startCityId TEXT, endName TEXT, endRefer TEXT, endLongitude REAL, endLatitude REAL, "
                + "endCity1 TEXT, endCity2 TEXT, endDescription TEXT, endCityId TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * Runs on the writable database and returns the cursor still open; closing it is the caller's
     * job.
     */
    public Cursor rawQuery(String sql, String[] args) {
        return getWritableDatabase().rawQuery(sql, args);
    }

    // region bus database version

    public String getDbVersion() {
        // Null when DB_INFO is empty, that is, when no version was ever stored. updateDbVersion
        // leaves a single row, so LIMIT 1 finds the current one.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT version FROM DB_INFO LIMIT 1", null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void updateDbVersion(String version) {
        SQLiteDatabase db = getWritableDatabase();
        // Clearing the table before the insert keeps DB_INFO to one row, so a new version replaces
        // the old one instead of adding a second.
        db.delete("DB_INFO", null, null);
        ContentValues values = new ContentValues();
        values.put("version", version);
        db.insert("DB_INFO", null, values);
    }

    // endregion

    // region chosen cities

    public List<Integer> getSettingValue() {
        List<Integer> list = new ArrayList<>();
        // Ascending city id, not the order in which the cities were chosen; empty when none are
        // set.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT cityId FROM SETTING_CITY ORDER BY cityId", null)) {
            while (c.moveToNext()) list.add(c.getInt(0));
        }
        return list;
    }

    public boolean hasSettingCity(int cityId) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT cityId FROM SETTING_CITY WHERE cityId=?",
                new String[]{String.valueOf(cityId)})) {
            // Only the row count matters: 0, or 1 because cityId is the key.
            return c.getCount() > 0;
        }
    }

    public void insertSettingCity(int cityId) {
        ContentValues values = new ContentValues();
        values.put("cityId", cityId);
        // A city already stored makes this insert a no-op instead of a constraint error.
        getWritableDatabase().insertWithOnConflict("SETTING_CITY", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void deleteSettingCity(int cityId) {
        getWritableDatabase().delete("SETTING_CITY", "cityId=?", new String[]{String.valueOf(cityId)});
    }

    // endregion

    // region search history (newest first, HISTORY_LIMIT entries kept)

    public List<String> getPlaceSearchKeywordHistory() {
        List<String> list = new ArrayList<>();
        // Newest first: AUTOINCREMENT keeps _id growing with each insert and never reuses a
        // deleted one.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT keyword FROM PLACE_SEARCH_HISTORY ORDER BY _id DESC", null)) {
            while (c.moveToNext()) list.add(c.getString(0));
        }
        return list;
    }

    public void insertPlaceSearchHistory(String keyword) {
        SQLiteDatabase db = getWritableDatabase();
        // Removing an earlier copy first moves a repeated keyword to the top with a new _id
        // instead of listing it twice. Example: history a then b; inserting a again leaves b, a,
        // and the read returns a, b.
        db.delete("PLACE_SEARCH_HISTORY", "keyword=?", new String[]{keyword});
        ContentValues values = new ContentValues();
        values.put("keyword", keyword);
        db.insert("PLACE_SEARCH_HISTORY", null, values);
        // Keeps only the HISTORY_LIMIT rows with the highest _id; with 21 rows, the oldest one is
        // deleted.
        db.execSQL("DELETE FROM PLACE_SEARCH_HISTORY WHERE _id NOT IN (SELECT _id FROM PLACE_SEARCH_HISTORY ORDER BY _id DESC LIMIT " + HISTORY_LIMIT + ")");
    }

    public void deletePlaceSearchHistory(String keyword) {
        // Deletes every row with that keyword; the insert path keeps at most one.
        getWritableDatabase().delete("PLACE_SEARCH_HISTORY", "keyword=?", new String[]{keyword});
    }

    public ArrayList<Integer> getRegionSearchHistory() {
        ArrayList<Integer> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT cityId FROM REGION_SEARCH_HISTORY ORDER BY _id DESC", null)) {
            while (c.moveToNext()) list.add(c.getInt(0));
        }
        return list;
    }

    public void insertRegionSearchHistory(int cityId) {
        SQLiteDatabase db = getWritableDatabase();
        // Same steps as the place history: drop the city's earlier entry, insert it as newest,
        // then trim to HISTORY_LIMIT.
        db.delete("REGION_SEARCH_HISTORY", "cityId=?", new String[]{String.valueOf(cityId)});
        ContentValues values = new ContentValues();
        values.put("cityId", cityId);
        db.insert("REGION_SEARCH_HISTORY", null, values);
        db.execSQL("DELETE FROM REGION_SEARCH_HISTORY WHERE _id NOT IN (SELECT _id FROM REGION_SEARCH_HISTORY ORDER BY _id DESC LIMIT " + HISTORY_LIMIT + ")");
    }

    public void deleteRegionSearchHistory(int cityId) {
        getWritableDatabase().delete("REGION_SEARCH_HISTORY", "cityId=?", new String[]{String.valueOf(cityId)});
    }

    // endregion

    // region commute alarm

    private WorkTimeItem workTime(int pid, boolean activeOnly) {
        // Null when the alarm has no row, or, when activeOnly is set, when it is switched off. The
        // returned item carries pid, hour and min; the active flag is not copied. workOnGet and
        // workOffGet pass true, the _time variants false.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT pid, hour, min, active FROM WORK_TIME WHERE pid=?",
                new String[]{String.valueOf(pid)})) {
            if (!c.moveToFirst() || (activeOnly && c.getInt(3) == 0)) return null;
            WorkTimeItem item = new WorkTimeItem();
            item.pid = c.getInt(0);
            item.hour = c.getInt(1);
            item.min = c.getInt(2);
            return item;
        }
    }

    private void setWorkTime(int pid, int hour, int min) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("hour", hour);
        values.put("min", min);
        // Updates first and inserts only when no row exists; a row created this way starts active.
        // Example: the first workonSet(8, 30) creates pid 1 at 08:30 with active 1, and later
        // calls change only the time.
        if (db.update("WORK_TIME", values, "pid=?", new String[]{String.valueOf(pid)}) == 0) {
            values.put("pid", pid);
            values.put("active", 1);
            db.insert("WORK_TIME", null, values);
        }
    }

    private void setWorkActive(int pid, boolean active) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("active", active ? 1 : 0);
        // An update that matches no row leads to an insert only when switching on; switching off
        // an alarm that has never been stored does nothing.
        if (db.update("WORK_TIME", values, "pid=?", new String[]{String.valueOf(pid)}) == 0 && active) {
            // A first activation without a stored time starts from the screen defaults (09:00 / 18:00).
            values.put("pid", pid);
            values.put("hour", pid == WORK_ON ? 9 : 18);
            values.put("min", 0);
            db.insert("WORK_TIME", null, values);
        }
    }

    private boolean isWorkActive(int pid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT active FROM WORK_TIME WHERE pid=?",
                new String[]{String.valueOf(pid)})) {
            // An alarm with no row counts as inactive.
            return c.moveToFirst() && c.getInt(0) != 0;
        }
    }

    public WorkTimeItem workOnGet() {
        return workTime(WORK_ON, true);
    }

    public WorkTimeItem workOffGet() {
        return workTime(WORK_OFF, true);
    }

    public WorkTimeItem workOnGet_time() {
        return workTime(WORK_ON, false);
    }

    public WorkTimeItem workOffGet_time() {
        return workTime(WORK_OFF, false);
    }

    public void workonSet(int hour, int min) {
        setWorkTime(WORK_ON, hour, min);
    }

    public void workOffSet(int hour, int min) {
        setWorkTime(WORK_OFF, hour, min);
    }

    public void workOnActive() {
        setWorkActive(WORK_ON, true);
    }

    public void workOffActive() {
        setWorkActive(WORK_OFF, true);
    }

    public void workOnUnactive() {
        setWorkActive(WORK_ON, false);
    }

    public void workOffUnactive() {
        setWorkActive(WORK_OFF, false);
    }

    public boolean workOnIsactive() {
        return isWorkActive(WORK_ON);
    }

    public boolean workOffIsactive() {
        return isWorkActive(WORK_OFF);
    }

    /** days[0] is Sunday, days[6] Saturday (Calendar.DAY_OF_WEEK - 1). */
    public void workDaySet(boolean[] days) {
        SQLiteDatabase db = getWritableDatabase();
        // Clearing first leaves no day from an earlier call. Index i is stored as i +
        // Calendar.SUNDAY, so days[0] becomes 1 and days[6] becomes 7, the Calendar.DAY_OF_WEEK
        // values.
        db.delete("WORK_DAY", null, null);
        for (int i = 0; i < days.length; i++) {
            ContentValues values = new ContentValues();
            values.put("dayOfWeek", i + Calendar.SUNDAY);
            values.put("checked", days[i] ? 1 : 0);
            db.insert("WORK_DAY", null, values);
        }
    }

    public List<WorkDayItem> workDayList() {
        // Indexed 0 for Sunday through 6 for Saturday, that is, the stored day minus
        // Calendar.SUNDAY.
        String[] names = {"일", "월", "화", "수", "목", "금", "토"};
        List<WorkDayItem> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT dayOfWeek FROM WORK_DAY WHERE checked=1 ORDER BY dayOfWeek", null)) {
            while (c.moveToNext()) {
                int day = c.getInt(0);
                // Example: stored day 2 (Calendar.MONDAY) gives index 1. The % 7 wraps a day above
                // 7, such as 8 from an eighth array entry in workDaySet, back to index 0.
                list.add(new WorkDayItem(day, names[(day - Calendar.SUNDAY) % 7]));
            }
        }
        return list;
    }

    private WorkFavoriteItem favoriteFromCursor(Cursor c) {
        WorkFavoriteItem item = new WorkFavoriteItem();
        // Reads only the id, type, city, key and nickname columns; color, favorite_order, temp1
        // and temp2 stay unset. getColumnIndexOrThrow fails on a cursor that lacks any of these
        // columns.
        item.id = c.getInt(c.getColumnIndexOrThrow("_id"));
        item.type = c.getInt(c.getColumnIndexOrThrow("type"));
        item.city = c.getInt(c.getColumnIndexOrThrow("city"));
        item.typeID = c.getString(c.getColumnIndexOrThrow("typeID"));
        item.typeID2 = c.getString(c.getColumnIndexOrThrow("typeID2"));
        item.typeID3 = c.getString(c.getColumnIndexOrThrow("typeID3"));
        item.typeID4 = c.getString(c.getColumnIndexOrThrow("typeID4"));
        item.nickname = c.getString(c.getColumnIndexOrThrow("NICKNAME"));
        item.nickname2 = c.getString(c.getColumnIndexOrThrow("NICKNAME2"));
        return item;
    }

    private List<WorkFavoriteItem> favorites(String where, String[] args) {
        List<WorkFavoriteItem> list = new ArrayList<>();
        // Higher favorite_order comes first, and ties keep insertion order. Example: ids 1, 2, 3
        // with orders 0, 3, 0 come out as 2, 1, 3. A null where reads the whole table.
        String sql = "SELECT * FROM FAVORITE" + (where == null ? "" : " WHERE " + where) + " ORDER BY favorite_order DESC, _id";
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) list.add(favoriteFromCursor(c));
        }
        return list;
    }

    public List<WorkFavoriteItem> workFavoriteList() {
        return favorites(null, null);
    }

    public List<WorkFavoriteItem> workFavoriteListType1() {
        return favorites("type=1", null);
    }

    public List<WorkFavoriteItem> workFavoriteListType2() {
        return favorites("type=2", null);
    }

    public List<WorkFavoriteItem> workFavoriteListFromIds(int[] ids) {
        List<WorkFavoriteItem> list = new ArrayList<>();
        // One query per id keeps the caller's id order. An id with no row adds nothing, and a
        // repeated id adds its row twice.
        for (int id : ids) {
            list.addAll(favorites("_id=?", new String[]{String.valueOf(id)}));
        }
        return list;
    }

    private void workFavoriteAdd(int workType, int favoriteId) {
        // Deleting the pair first means adding it again leaves one row instead of two.
        workFavoriteDel(workType, favoriteId);
        ContentValues values = new ContentValues();
        values.put("workType", workType);
        values.put("favoriteId", favoriteId);
        getWritableDatabase().insert("WORK_FAVORITE", null, values);
    }

    private void workFavoriteDel(int workType, int favoriteId) {
        getWritableDatabase().delete("WORK_FAVORITE", "workType=? AND favoriteId=?",
                new String[]{String.valueOf(workType), String.valueOf(favoriteId)});
    }

    /** The favorites chosen for the alarm. */
    private List<WorkFavoriteItem> workFavorites(int workType) {
        // WORK_FAVORITE rows whose favorite no longer exists match nothing here, so they drop out
        // of the list.
        return favorites("_id IN (SELECT favoriteId FROM WORK_FAVORITE WHERE workType=?)", new String[]{String.valueOf(workType)});
    }

    /** The favorites that can still be chosen for the alarm. */
    private List<WorkFavoriteItem> workSelectableFavorites(int workType) {
        // The complement of workFavorites for the same workType, in the same order. Each list
        // checks only its own workType, so one favorite can be chosen for both alarms.
        return favorites("_id NOT IN (SELECT favoriteId FROM WORK_FAVORITE WHERE workType=?)", new String[]{String.valueOf(workType)});
    }

    public void workonfavoriteAdd(int favoriteId) {
        workFavoriteAdd(WORK_ON, favoriteId);
    }

    public void workofffavoriteAdd(int favoriteId) {
        workFavoriteAdd(WORK_OFF, favoriteId);
    }

    public void workonfavoriteDel(int favoriteId) {
        workFavoriteDel(WORK_ON, favoriteId);
    }

    public void workofffavoriteDel(int favoriteId) {
        workFavoriteDel(WORK_OFF, favoriteId);
    }

    public List<WorkFavoriteItem> workonfavoriteList() {
        return workFavorites(WORK_ON);
    }

    public List<WorkFavoriteItem> workofffavoriteList() {
        return workFavorites(WORK_OFF);
    }

    public List<WorkFavoriteItem> workonfavoriteSelectList() {
        return workSelectableFavorites(WORK_ON);
    }

    public List<WorkFavoriteItem> workofffavoriteSelectList() {
        return workSelectableFavorites(WORK_OFF);
    }

    // endregion

    // region route search log

    private static void putAutoItem(ContentValues values, String prefix, AutoItem item) {
        // Column names are the prefix plus a fixed suffix, matching the start and end halves of
        // ROUTE_LOG; readAutoItem must use the same suffixes.
        values.put(prefix + "Name", item.name);
        values.put(prefix + "Refer", item.refer);
        values.put(prefix + "Longitude", item.longitude);
        values.put(prefix + "Latitude", item.latitude);
        values.put(prefix + "City1", item.city1);
        values.put(prefix + "City2", item.city2);
        values.put(prefix + "Description", item.description);
        values.put(prefix + "CityId", item.cityId);
    }

    private static AutoItem readAutoItem(Cursor c, String prefix) {
        AutoItem item = new AutoItem();
        item.name = c.getString(c.getColumnIndexOrThrow(prefix + "Name"));
        item.refer = c.getString(c.getColumnIndexOrThrow(prefix + "Refer"));
        item.longitude = c.getDouble(c.getColumnIndexOrThrow(prefix + "Longitude"));
        item.latitude = c.getDouble(c.getColumnIndexOrThrow(prefix + "Latitude"));
        item.city1 = c.getString(c.getColumnIndexOrThrow(prefix + "City1"));
        item.city2 = c.getString(c.getColumnIndexOrThrow(prefix + "City2"));
        item.description = c.getString(c.getColumnIndexOrThrow(prefix + "Description"));
        // cityId goes in and out as TEXT, unlike the INTEGER city ids in the other tables.
        item.cityId = c.getString(c.getColumnIndexOrThrow(prefix + "CityId"));
        return item;
    }

    public void routelogAdd(AutoItem start, AutoItem end) {
        ContentValues values = new ContentValues();
        putAutoItem(values, "start", start);
        putAutoItem(values, "end", end);
        getWritableDatabase().insert("ROUTE_LOG", null, values);
    }

    public List<RouteLogItem> routelogList() {
        List<RouteLogItem> list = new ArrayList<>();
        // Newest search first, by the autoincrement rowid.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM ROUTE_LOG ORDER BY rowid DESC", null)) {
            while (c.moveToNext()) {
                RouteLogItem item = new RouteLogItem();
                item.rowid = c.getInt(c.getColumnIndexOrThrow("rowid"));
                item.startAutoItem = readAutoItem(c, "start");
                item.endAutoItem = readAutoItem(c, "end");
                list.add(item);
            }
        }
        return list;
    }

    public void routelogDel(int rowid) {
        // Takes the rowid that routelogList puts on each RouteLogItem.
        getWritableDatabase().delete("ROUTE_LOG", "rowid=?", new String[]{String.valueOf(rowid)});
    }

    // endregion
}

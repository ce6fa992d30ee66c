/*
 * Stores, lists and deletes route-search history entries through the LocalDB it wraps. Instances
 * come only from the package-private factory, and the writes are synchronized on the instance.
 */
package galtaren.smarterbus.data;

import java.util.List;

import galtaren.smarterbus.data.item.AutoItem;
import galtaren.smarterbus.data.item.RouteLogItem;

//길찾기 기록 부분

public final class RouteLogData {

    private LocalDB mLocalDB;

    static RouteLogData instance(final LocalDB localDB){

        return new RouteLogData(localDB);
    }

    private RouteLogData(final LocalDB localDB) {
        mLocalDB = localDB;
    }

    public synchronized void add(final AutoItem startAutoItem, final AutoItem endAutoItem) {
        // A missing start or end makes the call do nothing, so no half-filled entry reaches the
        // database.
        if (startAutoItem == null || endAutoItem == null) {
            return;
        }

        mLocalDB.routelogAdd(startAutoItem, endAutoItem);
    }

    public synchronized void add_curr(final AutoItem startAutoItem, final AutoItem endAutoItem) { // 출발지 이름을 설명으로 바꾸어 저장
        if (startAutoItem == null || endAutoItem == null) {
            return;
        }
        // This overwrites the name field of the caller's own AutoItem, so the start item keeps its
        // description as its name after the call returns.
        startAutoItem.name = startAutoItem.description;
        mLocalDB.routelogAdd(startAutoItem, endAutoItem);
    }

    /**
     * Unlike add and del, this method is not synchronized.
     */
    public List<RouteLogItem> list() {

        return mLocalDB.routelogList();
    }

    public synchronized void del(final int rowid) {
        mLocalDB.routelogDel(rowid);
    }
}

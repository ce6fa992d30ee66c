/*
 * Fetches live bus data for one city from two JSON endpoints, each answering with a searchList
 * array, and reads route stop lists from the local SQLite database. getLineList lists every route
 * at a stop. getDepthAlarmList and getDepthRefreshList pick one route out of the same stop reply
 * by ROUTE_ID. getStopList builds a route's ordered stops from the database and keeps the route id
 * in tempId. getDepthStopList then requests that route's stop rows and copies each bus entry onto
 * the stop at the same index, so it must receive getStopList's result. Errors while parsing a
 * reply are caught, and each method returns what it gathered before the error.
 */
package galtaren.smarterbus.data.parser;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import galtaren.smarterbus.core.Common;
import galtaren.smarterbus.data.item.ArriveItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.DepthAlarmItem;
import galtaren.smarterbus.data.item.DepthFavoriteItem;
import galtaren.smarterbus.data.item.DepthRouteItem;
import galtaren.smarterbus.data.item.DepthStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;

/*
 * 영천시
 * JSON 데이터 응답
 * */

public class ParserYeongCheon extends CommonParser {
    /**
     * getDepthStopList sends routeId here and pairs searchList row i with stop i.
     */
    public final String mLineUrl = "http://bis.yc.go.kr/getBstopListPerRouteAjax.do";  //해당 노선에 정차하는정류장목록 조회(Ajax)
    /**
     * Sent bstopId, a stop's apiId. Each searchList row is one approaching route with NUM,
     * ROUTE_ID, REMAIN_MI_VW and REMAIN_BSTOP_CNT_VW.
     */
    public final String mStopUrl = "http://bis.yc.go.kr/getArriveBusPerBstopAjax.do";  //해당 정류장에 접근하는 노선 정보 (Ajax)

    public ParserYeongCheon(SQLiteDatabase sqliteDb) {
        super(sqliteDb);
    }

    /**
     * Returns one BusRouteItem for each searchList row that parses, each with one arrival. The
     * arriving-soon text gives state 0, and any other text gives state 1 with minutes and a stop
     * count. ROUTE_ID is stored so that later calls can match this route by id.
     */
    @Override
    public DepthRouteItem getLineList(BusStopItem sItem) {
        ArrayList<BusRouteItem> busRouteList = new ArrayList<>();
        String strResponse = Common.http(mStopUrl, true, "bstopId=" + sItem.apiId, "utf-8"); //정류장 REQ/RES

        if (strResponse != null) {
            // A JSON or number error in one row skips only that row, and the other routes are
            // still returned. An error in the response itself ends parsing, and routes already
            // added to busRouteList are still returned.
            try {
                JSONObject jsonResponse = new JSONObject(strResponse);

                JSONArray jsonBusArr = jsonResponse.getJSONArray("searchList");
                for (int i = 0; i < jsonBusArr.length(); i++) {
                    try {
                    JSONObject jsonBusObj = (JSONObject) jsonBusArr.get(i);
                    BusRouteItem busRouteItem = new BusRouteItem();

                    String busName = jsonBusObj.getString("NUM"); //버스이름 (위 제이슨리스트중 num값 파싱)
                    String busArriveInfo = jsonBusObj.getString("REMAIN_MI_VW"); //남은 시간 또는 잠시후도착

                    busRouteItem.busRouteName = busName;
                    busRouteItem.busRouteApiId = jsonBusObj.getString("ROUTE_ID");
                    busRouteItem.localInfoId = String.valueOf(Common.CITY_YEONG_CHEON._cityId);

                    // For the arriving-soon row, minutes and seconds are set to 0 and remainStop
                    // is not set.
                    if (busArriveInfo.equals("잠시후도착")) {
                        ArriveItem arrive = new ArriveItem();
                        arrive.remainMin = 0;
                        arrive.remainSecond = 0;
                        arrive.state = 0;

                        busRouteItem.arriveInfo.add(arrive);
                    } else {
                        String busArriveStop = jsonBusObj.getString("REMAIN_BSTOP_CNT_VW"); //위 제이슨리스트중 몇개남았니? 값 파싱

                        // The unit suffixes are stripped before parsing, so "4정류소" becomes 4 and
                        // "12분" becomes 12. Any other leftover text makes parseInt throw, and the
                        // row is then skipped.
                        if (busArriveStop.contains("정류소")) {
                            busArriveStop = busArriveStop.split("정류소")[0];
                        }
                        if (busArriveInfo.contains("분")) {
                            busArriveInfo = busArriveInfo.split("분")[0];
                        }

                        ArriveItem arrive = new ArriveItem();
                        arrive.remainMin = Integer.parseInt(busArriveInfo);
                        arrive.remainStop = Integer.parseInt(busArriveStop);
                        arrive.state = 1;

                        busRouteItem.arriveInfo.add(arrive);
                    }
                    busRouteList.add(busRouteItem);
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
            }
        }

        DepthRouteItem routeItem = new DepthRouteItem();
        routeItem.busRouteItem.addAll(busRouteList);

        return routeItem;
    }

    /**
     * This city has no data for this lookup, and callers get null.
     */
    @Override
    public DepthRouteItem getAlarmList(String... idStr) {
        return null;
    }

    @Override
    public DepthRouteItem getLineDetailList(BusRouteItem busRouteItems) {
        return null;
    }

    @Override
    public DepthStopItem getStopList(BusRouteItem rItem) {
        ArrayList<BusStopItem> busStopList = new ArrayList<>();

        String query = String.format("SELECT %s,%s FROM %s where %s=?",
                "routeRelatedStops", "routeTurnStopIdx",
                Common.CITY_YEONG_CHEON._engName + "_Route",
                "routeId1");

        // Only the first route row whose routeId1 equals busRouteApiId is used. If none matches,
        // an empty list is still wrapped and returned.
        Cursor routeCursor = mSqliteDb.rawQuery(query, new String[]{String.valueOf(rItem.busRouteApiId)});

        if (routeCursor.moveToNext()) {
            String relStops = routeCursor.getString(routeCursor.getColumnIndex("routeRelatedStops"));
            int relTurnStop = routeCursor.getInt(routeCursor.getColumnIndex("routeTurnStopIdx"));
            // Each stop is fetched with its own query, in the '/'-separated order. For example,
            // "3/8/9" with routeTurnStopIdx 2 flags stop 9 as isTurn.
            String[] stops = relStops.split("/");
            for (int i = 0; i < stops.length; i++) {
                String query2 = String.format("SELECT * From %s where %s=%s",
                        Common.CITY_YEONG_CHEON._engName + "_Stop",
                        "_id", stops[i]);
                Cursor stopCursor = mSqliteDb.rawQuery(query2, null);
                // A stop id with no row is left out but still counted by i, so isTurn stays tied
                // to the stored position.
                if (stopCursor.moveToNext()) {
                    BusStopItem busStopItem = new BusStopItem();
                    busStopItem._id = stopCursor.getInt(stopCursor.getColumnIndex("_id"));
                    busStopItem.name = stopCursor.getString(stopCursor.getColumnIndex("stopName"));
                    busStopItem.apiId = stopCursor.getString(stopCursor.getColumnIndex("stopApiId"));
                    busStopItem.arsId = stopCursor.getString(stopCursor.getColumnIndex("stopArsId"));
                    busStopItem.locationX = stopCursor.getInt(stopCursor.getColumnIndex("stopX"));
                    busStopItem.locationY = stopCursor.getInt(stopCursor.getColumnIndex("stopY"));
                    busStopItem.localInfoId = String.valueOf(Common.CITY_YEONG_CHEON._cityId);
                    String subWays = stopCursor.getString(stopCursor.getColumnIndex("stopSubway"));
                    // An empty stopSubway leaves subway unset. Any other value is split on commas.
                    if (!subWays.equals("")) {
                        busStopItem.subway = subWays.split(",");
                    }
                    if (i == relTurnStop) {
                        busStopItem.isTurn = true;
                    } else {
                        busStopItem.isTurn = false;
                    }
                    busStopList.add(busStopItem);
                }
                // Each per-stop cursor is closed inside the loop, whether or not it found a row.
                stopCursor.close();
            }
        }
        routeCursor.close();

        DepthStopItem depthStopItem = new DepthStopItem();
        depthStopItem.busStopItem.addAll(busStopList);
        // getDepthStopList sends tempId as routeId. It also replaces depthIndex 1 with 0 after
        // adding bus data.
        depthStopItem.tempId = rItem.busRouteApiId;
        depthStopItem.depthIndex = 1;

        return depthStopItem;
    }

    /**
     * Updates sItem in place with bus presence for each stop. Reply row i is paired with
     * sItem.busStopItem.get(i), so the list must be in the same order as the reply.
     */
    @Override
    public DepthStopItem getDepthStopList(DepthStopItem sItem) {
        super.getDepthStopList(sItem);
        ArrayList<BusStopItem> busStopItems = new ArrayList<>();
        String strResponse = Common.http(mLineUrl, true, "routeId=" + sItem.tempId, "utf-8");

        if (strResponse != null) {
            // Any failure, such as a reply row past the end of sItem.busStopItem, stops the loop.
            // Stops already updated keep their values, and sItem is still returned.
            try {
                JSONObject jsonResponse = new JSONObject(strResponse);
                JSONArray jsonBusArr = jsonResponse.getJSONArray("searchList");

                for (int i = 0; i < jsonBusArr.length(); i++) {
                    JSONObject jsonBusObj = (JSONObject) jsonBusArr.get(i);

                    // The text "null" is how getString on Android renders a JSON null, and here it
                    // means no bus at this stop. Any other value is stored as plainNum.
                    String bus = jsonBusObj.getString("CARREG_INFO");

                    if (bus.equals("null")) {
                        sItem.busStopItem.get(i).isExist = false;
                    } else {
                        sItem.busStopItem.get(i).isExist = true;
                        sItem.busStopItem.get(i).plainNum = bus;
                    }

                }
            } catch (Exception e) {

            }
        }

        // depthIndex is set to 0 whether or not the reply arrived.
        sItem.depthIndex = 0;
        return sItem;
    }

    @Override
    public DepthStopItem getStopDetailList(BusStopItem busStopItems) {
        return null;
    }

    /**
     * Returns the arrivals at sItem's stop, queried by busStopApiId, for the route whose ROUTE_ID
     * equals sItem.busRouteApiId. Three forms are handled: arriving soon (state 0), a scheduled
     * departure (state 3) and a counted arrival (state 1).
     */
    @Override
    public DepthAlarmItem getDepthAlarmList(BusRouteItem sItem) {
        ArrayList<ArriveItem> busAlarmList = new ArrayList<>();
        String strResponse = Common.http(mStopUrl, true, "bstopId=" + sItem.busStopApiId, "utf-8"); //정류장에서 버스 REQ/RES

        if (strResponse != null) {
            // A parse failure ends the scan and returns the arrivals found so far.
            try {
                JSONObject jsonResponse = new JSONObject(strResponse);
                JSONArray jsonBusArr = jsonResponse.getJSONArray("searchList");
                for (int i = 0; i < jsonBusArr.length(); i++) {
                    JSONObject jsonBusObj = (JSONObject) jsonBusArr.get(i);
                    BusRouteItem busRouteItem = new BusRouteItem();
                    String busName = jsonBusObj.getString("NUM");
                    String busArriveInfo = jsonBusObj.getString("REMAIN_MI_VW");

                    busRouteItem.busRouteName = busName;
                    busRouteItem.busRouteApiId = jsonBusObj.getString("ROUTE_ID");
                    busRouteItem.localInfoId = String.valueOf(Common.CITY_YEONG_CHEON._cityId);

                    if (sItem.busRouteApiId.equals(busRouteItem.busRouteApiId)) {
                        if (busArriveInfo.equals("잠시후도착")) {
                            ArriveItem arrive = new ArriveItem();
                            arrive.remainMin = 0;
                            arrive.remainSecond = 0;
                            arrive.state = 0;
                            busAlarmList.add(arrive);
                        } else if (busArriveInfo.contains(" 출발 예정")) {
                            String remainSplit = busArriveInfo.split(" 출발 예정")[0];

                            ArriveItem arrive = new ArriveItem();
                            arrive.remainMin = Integer.parseInt(remainSplit.split(":")[0]);
                            arrive.remainStop = Integer.parseInt(remainSplit.split(":")[1]);
                            arrive.remainSecond = -9999;
                            arrive.state = 3;
                            busAlarmList.add(arrive);
                        } else {
                            String busArriveStop = jsonBusObj.getString("REMAIN_BSTOP_CNT_VW"); //남은 정류소 수

                            if (busArriveStop.contains("정류소")) {
                                busArriveStop = busArriveStop.split("정류소")[0];
                            }
                            if (busArriveInfo.contains("분")) {
                                busArriveInfo = busArriveInfo.split("분")[0];
                            }

                            ArriveItem arrive = new ArriveItem();
                            arrive.remainMin = Integer.parseInt(busArriveInfo);
                            arrive.remainStop = Integer.parseInt(busArriveStop);
                            arrive.state = 1;
                            busAlarmList.add(arrive);
                            // The loop stops at the first counted arrival. State 0 and state 3
                            // rows let the scan go on, so one call can return several arrivals for
                            // the route but at most one with state 1.
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        DepthAlarmItem alarmItem = new DepthAlarmItem();
        alarmItem.busAlarmItem.addAll(busAlarmList);

        return alarmItem;
    }

    /**
     * Appends the current arrival of the first favorite's route to that favorite's arriveInfo,
     * using the same three forms as getDepthAlarmList. favoriteAndHistoryItems must hold at least
     * one entry, because get(0) is read before the try.
     */
    @Override
    public DepthFavoriteItem getDepthRefreshList(DepthFavoriteItem sItem) {
        super.getDepthRefreshList(sItem);

        FavoriteAndHistoryItem favorite = sItem.favoriteAndHistoryItems.get(0);
        String strResponse = Common.http(mStopUrl, true, "bstopId=" + favorite.busRouteItem.busStopApiId, "utf-8"); //정류장에서 버스 REQ/RES

        if (strResponse != null) {
            // If a row fails to parse, nothing is added for it and sItem is still returned.
            try {
                JSONObject jsonResponse = new JSONObject(strResponse);
                JSONArray jsonBusArr = jsonResponse.getJSONArray("searchList");
                for (int i = 0; i < jsonBusArr.length(); i++) {
                    JSONObject jsonBusObj = (JSONObject) jsonBusArr.get(i);
                    BusRouteItem busRouteItem = new BusRouteItem();
                    String busName = jsonBusObj.getString("NUM");
                    String busArriveInfo = jsonBusObj.getString("REMAIN_MI_VW"); //남은 시간 또는 잠시후도착

                    busRouteItem.busRouteName = busName;
                    busRouteItem.busRouteApiId = jsonBusObj.getString("ROUTE_ID");
                    busRouteItem.localInfoId = String.valueOf(Common.CITY_YEONG_CHEON._cityId);
                    // Matching is by ROUTE_ID, not by the displayed route number in NUM.
                    if (favorite.busRouteItem.busRouteApiId.equals(busRouteItem.busRouteApiId)) {
                        if (busArriveInfo.equals("잠시후도착")) {
                            ArriveItem arrive = new ArriveItem();
                            arrive.remainMin = 0;
                            arrive.remainSecond = 0;
                            arrive.state = 0;
                            sItem.favoriteAndHistoryItems.get(0).busRouteItem.arriveInfo.add(arrive);
                        } else if (busArriveInfo.contains(" 출발 예정")) {
                            String remainSplit = busArriveInfo.split(" 출발 예정")[0];

                            ArriveItem arrive = new ArriveItem();
                            arrive.remainMin = Integer.parseInt(remainSplit.split(":")[0]);
                            arrive.remainStop = Integer.parseInt(remainSplit.split(":")[1]);
                            arrive.remainSecond = -9999;
                            arrive.state = 3;
                            sItem.favoriteAndHistoryItems.get(0).busRouteItem.arriveInfo.add(arrive);
                        } else {
                            String busArriveStop = jsonBusObj.getString("REMAIN_BSTOP_CNT_VW"); //남은 정류소 수

                            if (busArriveStop.contains("정류소")) {
                                busArriveStop = busArriveStop.split("정류소")[0];
                            }
                            if (busArriveInfo.contains("분")) {
                                busArriveInfo = busArriveInfo.split("분")[0];
                            }

                            ArriveItem arrive = new ArriveItem();
                            arrive.remainMin = Integer.parseInt(busArriveInfo);
                            arrive.remainStop = Integer.parseInt(busArriveStop);
                            arrive.state = 1;
                            sItem.favoriteAndHistoryItems.get(0).busRouteItem.arriveInfo.add(arrive);
                        }
                        // Unlike getDepthAlarmList, the loop ends after the first matching row
                        // whatever its form, so each call appends at most one arrival.
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }

        return sItem;
    }
}

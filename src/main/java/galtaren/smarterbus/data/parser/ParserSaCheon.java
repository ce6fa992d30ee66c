/*
 * Fetches live bus data for one city from two HTML endpoints and reads route stop lists from the
 * local SQLite database. Three methods send the same stop query to mStopUrl and read attributes of
 * result2 elements: getLineList keeps every route, getDepthAlarmList keeps one route by name, and
 * getDepthRefreshList appends to the first favorite. getStopList builds a route's ordered stops
 * from the database and keeps the route id in tempId. getDepthStopList then sends that id to
 * mLineUrl and marks buses on that same list by position, so it needs getStopList's result as its
 * input.
 */
package galtaren.smarterbus.data.parser;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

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
사천시 BIS 구현
Ajax를 이용함
 */
public class ParserSaCheon extends CommonParser {

    /**
     * getDepthStopList sends lineID to this page, and its HTML draws the route as bus_line rows of
     * dl cells.
     */
    public final String mLineUrl = "http://27.101.76.159/bus_map/04.asp";  //노선 상세 정보
    /**
     * Sent schType and keyword1 set to a stop's arsId; the reply is read as result2 elements
     * carrying LINE_NAME, REMAIN_CNT and REMAIN_TIME attributes.
     */
    public final String mStopUrl = "http://27.101.76.159/bus_map/ajax/station_list.asp"; //정류장 도착 버스

    public ParserSaCheon(SQLiteDatabase sqliteDb) {
        super(sqliteDb);
    }

    /**
     * Returns one BusRouteItem per result2 element, each with a single arrival. A null response
     * yields an empty DepthRouteItem.
     */
    @Override
    public DepthRouteItem getLineList(BusStopItem sItem) {
        ArrayList<BusRouteItem> busRouteList = new ArrayList<>();

        String strResponse = Common.http(mStopUrl, false, "schType=arrive_info_main" + "&keyword1=" +
                sItem.arsId, "euc-kr"); //정류장에서 버스 REQ/RES
        if (strResponse != null) {
            //검색해서 가져온 Html 해석
            Document parsedHtml = Jsoup.parse(strResponse);

            Elements elems = parsedHtml.select("result2");
            for (int i = 0; i < elems.size(); i++) {
                String busRouteName = elems.get(i).attr("LINE_NAME").toString();       //버스 이름
                String busRemainStop = elems.get(i).attr("REMAIN_CNT").toString();  //남은 정류장
                String busRemainMin = elems.get(i).attr("REMAIN_TIME").toString();  //남은 시간

                //버스 정보 저장
                BusRouteItem busRouteItem = new BusRouteItem();
                busRouteItem.busRouteName = busRouteName;
                // The stop's arsId and name are copied onto the route, because getDepthAlarmList
                // later queries by busStopArsId.
                busRouteItem.localInfoId = String.valueOf(Common.CITY_SA_CHEON._cityId);
                busRouteItem.busStopArsId = sItem.arsId;
                busRouteItem.busStopName = sItem.name;

                //도착 정보 저장
                String busArriveInfo = busRemainMin.split(" ")[0];
                // REMAIN_TIME is cut at the first space and that token is parsed, so 7, a space
                // and a unit give remainMin 7. A first token that is not a whole number makes
                // parseInt throw, and nothing in this method catches it.
                ArriveItem arrive = new ArriveItem();
                arrive.remainMin = Integer.parseInt(busArriveInfo);
                arrive.remainStop = Integer.parseInt(busRemainStop);
                // This reply has no arriving-soon or scheduled form, so every row gets state 1.
                arrive.state = 1;
                busRouteItem.arriveInfo.add(arrive);

                //리스트에 저장
                busRouteList.add(busRouteItem);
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

    /**
     * The route row lists stop _id values joined by '/'. Each id is looked up in the city's stop
     * table in that order.
     */
    @Override
    public DepthStopItem getStopList(BusRouteItem rItem) {
        ArrayList<BusStopItem> busStopList = new ArrayList<>();

        String query = String.format("SELECT %s,%s FROM %s where %s=?",
                "routeRelatedStops", "routeTurnStopIdx",
                Common.CITY_SA_CHEON._engName + "_Route",
                "routeId1");

        // The route id is bound as a parameter, and only the first matching row is read. If no row
        // matches, the result is an empty stop list.
        Cursor routeCursor = mSqliteDb.rawQuery(query, new String[]{String.valueOf(rItem.busRouteApiId)});

        if (routeCursor.moveToNext()) {
            String relStops = routeCursor.getString(routeCursor.getColumnIndex("routeRelatedStops"));
            int relTurnStop = routeCursor.getInt(routeCursor.getColumnIndex("routeTurnStopIdx"));
            // For example, "12/15/20" with routeTurnStopIdx 1 looks up stops 12, 15 and 20 and
            // marks 15 as the turn stop.
            String[] stops = relStops.split("/");
            for (int i = 0; i < stops.length; i++) {
                String query2 = String.format("SELECT * From %s where %s=%s",
                        Common.CITY_SA_CHEON._engName + "_Stop",
                        "_id", stops[i]);
                Cursor stopCursor = mSqliteDb.rawQuery(query2, null);
                // An id with no stop row is left out, but i still counts it, so the turn index
                // stays tied to positions in the stored list and not in busStopList.
                if (stopCursor.moveToNext()) {
                    BusStopItem busStopItem = new BusStopItem();
                    busStopItem._id = stopCursor.getInt(stopCursor.getColumnIndex("_id"));
                    busStopItem.name = stopCursor.getString(stopCursor.getColumnIndex("stopName"));
                    busStopItem.apiId = stopCursor.getString(stopCursor.getColumnIndex("stopApiId"));
                    busStopItem.arsId = stopCursor.getString(stopCursor.getColumnIndex("stopArsId"));
                    busStopItem.locationX = stopCursor.getInt(stopCursor.getColumnIndex("stopX"));
                    busStopItem.locationY = stopCursor.getInt(stopCursor.getColumnIndex("stopY"));
                    busStopItem.localInfoId = String.valueOf(Common.CITY_SA_CHEON._cityId);
                    String subWays = stopCursor.getString(stopCursor.getColumnIndex("stopSubway"));
                    // An empty stopSubway leaves subway at its default. Any other value is split
                    // on commas.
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
                stopCursor.close();
            }
        }
        routeCursor.close();

        DepthStopItem depthStopItem = new DepthStopItem();
        depthStopItem.busStopItem.addAll(busStopList);
        depthStopItem.tempId = rItem.busRouteApiId;
        // The same object later goes to getDepthStopList, which reads tempId and sets depthIndex
        // to 0.
        depthStopItem.depthIndex = 1;

        return depthStopItem;
    }

    /**
     * Repeats getLineList's stop query for sItem.busStopArsId and keeps only rows whose LINE_NAME
     * equals sItem.busRouteName. Every matching row is kept, so a route listed twice yields two
     * arrivals.
     */
    @Override
    public DepthAlarmItem getDepthAlarmList(BusRouteItem sItem) {
        ArrayList<ArriveItem> busRouteList = new ArrayList<>();

        String strResponse = Common.http(mStopUrl, false, "schType=arrive_info_main" +
                "&keyword1=" + sItem.busStopArsId, "euc-kr"); //정류장에서 버스 REQ/RES
        if (strResponse != null) {
            //검색해서 가져온 Html 해석
            Document parsedHtml = Jsoup.parse(strResponse);

            Elements elems = parsedHtml.select("result2");
            for (int i = 0; i < elems.size(); i++) {
                String linename = elems.get(i).attr("LINE_NAME").toString();       //버스 이름
                String remainStop = elems.get(i).attr("REMAIN_CNT").toString();  //남은 정류장
                String remainMin = elems.get(i).attr("REMAIN_TIME").toString();  //남은 시간

                //버스 정보 저장
                BusRouteItem busRouteItem = new BusRouteItem();
                busRouteItem.busRouteName = linename;

                if (sItem.busRouteName.equals(linename)) {
                    //도착 정보 저장
                    String busArriveInfo = remainMin.split(" ")[0];
                    ArriveItem arrive = new ArriveItem();
                    // Parsed as in getLineList, with no catch around parseInt.
                    arrive.remainMin = Integer.parseInt(busArriveInfo);
                    arrive.remainStop = Integer.parseInt(remainStop);
                    arrive.state = 1;
                    busRouteItem.arriveInfo.add(arrive);
                    //리스트에 저장
                    busRouteList.add(arrive);
                }
            }
        }

        DepthAlarmItem depthAlarmItem = new DepthAlarmItem();
        depthAlarmItem.busAlarmItem.addAll(busRouteList);

        return depthAlarmItem;
    }

    /**
     * Walks the route page cell by cell, counts stop cells, and writes bus data into
     * sItem.busStopItem at that count. sItem must already hold the route's stops in page order, as
     * built by getStopList. A page with more stops than the list makes get throw.
     */
    @Override
    public DepthStopItem getDepthStopList(DepthStopItem sItem) {
        super.getDepthStopList(sItem);

        ArrayList<BusStopItem> busStopItems = new ArrayList<>();

        String strResponse = Common.http(mLineUrl, false, "lineID=" + sItem.tempId, "euc-kr");
        if (strResponse != null) {
            //검색해서 가져온 Html 해석
            Document parsedHtml = Jsoup.parse(strResponse);
            Elements elems = parsedHtml.select("div[class=" + "bus_line" + "]");

            // Index of the stop that the next stop cell belongs to. It carries over from row to
            // row, so stop numbering continues across rows.
            int tmpBusStop = 0;
            for (int i = 0; i < elems.size(); i++) {
                Elements elems2 = elems.get(i).select("dl");
                //홀수 번째 줄은 역순으로 표시됨
                if (i % 2 == 0) {
                    // Even rows are read from the first cell and odd rows from the last, so cells
                    // are visited in route order.
                    for (int j = 0; j < elems2.size(); j++) {
                        String busStopName2 = elems2.get(j).select("dd").select("span").attr("onmouseout");
                        String busStopName3 = elems2.get(j).select("dd").select("span").attr("id");

                        String busExist = elems2.get(j).select("dt").select("span").attr("class");
                        String busType = elems2.get(j).select("dt").select("a").select("img").attr("src");

                        // A bus is written to stop tmpBusStop before the counter moves. So a bus
                        // in a stop's own cell, or in a cell just before it, goes to that stop.
                        // For example, cells [stop A, bus, stop B] give the bus to B: A's cell
                        // moves the counter from 0 to 1, and the bus cell then writes index 1.
                        if (busExist.equals("bus_no")) {
                            sItem.busStopItem.get(tmpBusStop).isExist = true;
                            sItem.busStopItem.get(tmpBusStop).isLowType = busType.contains("bus1_01");

                            String strBusNum = elems2.get(j).select("dt").select("span").text().trim();

                            sItem.busStopItem.get(tmpBusStop).plainNum = strBusNum;
                        }

                        //정류장 요소를 만나면 다음 정류장으로 넘어감
                        if (busStopName2.equals("fnStopArriveOut();")) {
                            tmpBusStop++;
                        }
                    }
                } else {
                    for (int j = elems2.size() - 1; j >= 0; j--) {
                        String busStopName2 = elems2.get(j).select("dd").select("span").attr("onmouseout");
                        String busStopName3 = elems2.get(j).select("dd").select("span").attr("id");

                        String busExist = elems2.get(j).select("dt").select("span").attr("class");
                        String busType = elems2.get(j).select("dt").select("a").select("img").attr("src");

                        if (busExist.equals("bus_no")) {
                            sItem.busStopItem.get(tmpBusStop).isExist = true;
                            sItem.busStopItem.get(tmpBusStop).isLowType = busType.contains("bus1_01");

                            String strBusNum = elems2.get(j).select("dt").select("span").text().trim();

                            sItem.busStopItem.get(tmpBusStop).plainNum = strBusNum;
                        }

                        if (busStopName2.equals("fnStopArriveOut();")) {
                            tmpBusStop++;
                        }
                    }
                }
            }
        }

        DepthStopItem stopItem = new DepthStopItem();
        stopItem.busStopItem.addAll(busStopItems);
        // The stops were changed in place, and sItem itself is returned.
        sItem.depthIndex = 0;
        return sItem;
    }

    @Override
    public DepthStopItem getStopDetailList(BusStopItem busStopItems) {
        return null;
    }

    /**
     * Refreshes only the first favorite entry. It queries that entry's stop by arsId and appends
     * an arrival for each row whose LINE_NAME matches the entry's route name.
     * favoriteAndHistoryItems must not be empty, because get(0) is read without a check.
     */
    @Override
    public DepthFavoriteItem getDepthRefreshList(DepthFavoriteItem sItem) {
        super.getDepthRefreshList(sItem);

        FavoriteAndHistoryItem favorite = sItem.favoriteAndHistoryItems.get(0);

        String strResponse = Common.http(mStopUrl, false, "schType=arrive_info_main" +
                "&keyword1=" + favorite.busRouteItem.busStopArsId, "euc-kr"); //정류장에서 버스 REQ/RES
        if (strResponse != null) {
            //검색해서 가져온 Html 해석
            Document parsedHtml = Jsoup.parse(strResponse);

            Elements elems = parsedHtml.select("result2");
            for (int i = 0; i < elems.size(); i++) {
                String linename = elems.get(i).attr("LINE_NAME").toString();       //버스 이름
                String remainStop = elems.get(i).attr("REMAIN_CNT").toString();  //남은 정류장
                String remainMin = elems.get(i).attr("REMAIN_TIME").toString();  //남은 시간

                //버스 정보 저장
                BusRouteItem busRouteItem = new BusRouteItem();
                busRouteItem.busRouteName = linename;
                busRouteItem.localInfoId = String.valueOf(Common.CITY_SA_CHEON._cityId);
                if (favorite.busRouteItem.busRouteName.equals(linename)) {
                    //도착 정보 저장
                    String busArriveInfo = remainMin.split(" ")[0];
                    ArriveItem arrive = new ArriveItem();
                    arrive.remainMin = Integer.parseInt(busArriveInfo);
                    arrive.remainStop = Integer.parseInt(remainStop);
                    arrive.state = 1;
                    busRouteItem.arriveInfo.add(arrive);
                    // The arrival goes into the favorite's own arriveInfo, which the caller reads
                    // from the returned sItem.
                    sItem.favoriteAndHistoryItems.get(0).busRouteItem.arriveInfo.add(arrive);
                }
            }
        }
        return sItem;
    }
}

/*
 * Builds bare BusRouteItems with at most one arrival and checks the texts getArrive1Time gives for
 * each arrival state, and the order that each of the two BusRouteComparator sorts puts them in.
 */
package galtaren.smarterbus.data.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import galtaren.smarterbus.data.item.ArriveItem;
import galtaren.smarterbus.data.item.BusRouteItem;

/** The stop screen's arrival texts and its two sorts (R.array.StopListSortType: 0 도착순, 1 노선순). */
public class BusRouteComparatorTest {

    private static BusRouteItem route(String name, int state, int remainMin) {
        BusRouteItem item = new BusRouteItem();
        item.busRouteName = name;
        // A negative state leaves arriveInfo empty, the case of a route with no arrival at all,
        // whose text is empty.
        if (state >= 0) {
            ArriveItem arrive = new ArriveItem();
            arrive.state = state;
            arrive.remainMin = remainMin;
            arrive.remainStop = 2;
            arrive.remainSecond = 0;
            item.arriveInfo.add(arrive);
        }
        return item;
    }

    private static List<String> sorted(int sortType, BusRouteItem... items) {
        List<BusRouteItem> list = new ArrayList<>(List.of(items));
        list.sort(BusRouteComparator.INSTANCE.get(sortType));
        List<String> names = new ArrayList<>();
        for (BusRouteItem item : list) names.add(item.busRouteName + " " + item.getArrive1Time());
        return names;
    }

    @Test
    public void arrivalOrderPutsArrivingBusesFirstAndRoutesWithoutArrivalLast() {
        BusRouteItem[] routes = {route("7022", 1, 7), route("3", -1, 0), route("470", 1, 2), route("100", 0, 0),
                route("20", 4, 0)};
        // Arrival sort: 100 (state 0) first, then the state-1 buses by minutes (2 before 7), then
        // 20 (state 4), then 3 with no arrival. Route sort compares names as text, so the order is
        // 100, 20, 3, 470, 7022.
        assertEquals(List.of("100 곧 도착", "470 2분", "7022 7분", "20 운행종료", "3 "), sorted(0, routes));
        assertEquals(List.of("100 곧 도착", "20 운행종료", "3 ", "470 2분", "7022 7분"), sorted(1, routes));
    }

    @Test
    public void arrivalTexts() {
        assertEquals("곧 도착", route("1", 1, 0).getArrive1Time());
        assertEquals("05:02 출발예정", route("1", 2, 5).getArrive1Time());
        assertEquals("05:02 (시간표기준)", route("1", 3, 5).getArrive1Time());
        assertEquals("운행대기", route("1", 6, 0).getArrive1Time());
        assertEquals("도착정보 없음", route("1", 5, 0).getArrive1Time());
    }
}

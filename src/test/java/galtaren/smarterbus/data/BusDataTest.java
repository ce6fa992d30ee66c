package galtaren.smarterbus.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.talrevia.mapsdk.BusOnRoute;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.data.item.ArriveItem;
import galtaren.smarterbus.data.item.BusItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import servers.DataFiles;

/**
 * Arrivals at a stop, buses along a route and a route's path, through BusData as the stop and route-map
 * screens call it, answered by the bus-information replacements (stubs/servers/bus, data/bus/lines.json).
 */
@RunWith(RobolectricTestRunner.class)
public class BusDataTest {

    private BusData bus;

    @Before
    public void open() {
        bus = Data.instance(RuntimeEnvironment.getApplication()).bus();
    }

    @After
    public void close() throws Exception {
        bus.pause();
        Files.deleteIfExists(DataFiles.overlay().resolve("bus/lines.json"));
    }

    @Test
    public void seoulStopShowsEachRouteWithItsNextBus() throws Exception {
        // 광화문: 470's bus one stop away (2 min a stop), 7022's one stop away (3 min a stop); the national API.
        assertEquals(List.of("470 2분 1번째 전", "7022 3분 1번째 전"), rows(arrivals("101", "100000021", "01123"), "470", "7022"));
    }

    @Test
    public void gyeonggiStopShowsEachRouteWithItsNextTwoBuses() throws Exception {
        // 수원역: 7770 buses 2 and 6 stops away (5 min a stop), seats left; 66-4 1 and 2 stops away (2 min a stop).
        List<BusRouteItem> routes = arrivals("102", "202000062", "03127");
        assertEquals(List.of("66-4 2분 1번째 전", "7770 10분 2번째 전"), rows(routes, "66-4", "7770"));
        assertEquals("4분", route(routes, "66-4").arriveInfo.get(1).getArriveTime());
        assertEquals("11석", route(routes, "7770").arriveInfo.get(0).getArriveSeat());
        assertEquals("30분", route(routes, "7770").arriveInfo.get(1).getArriveTime());
    }

    @Test
    public void routeMapShowsTheBusesAtTheirStopsAndTheLine() throws Exception {
        BusRouteItem seoul470 = bus.getBusRouteItem("101", "100100073");
        assertEquals(List.of("1101 37.5727,126.9763", "1102 37.5602,126.9751"), positions(seoul470));
        // One bus: the national API answers it as a lone item, not an array.
        assertEquals(List.of("2201 37.5702,126.9825"), positions(bus.getBusRouteItem("101", "100100332")));

        BusRouteItem gyeonggi7770 = bus.getBusRouteItem("102", "200000115");
        assertEquals(List.of("1101 37.2656,127.0009", "1102 37.4017,126.9773"), positions(gyeonggi7770));

        AtomicReference<BusRoutePath> path = new AtomicReference<>();
        bus.startGetRoutePath(gyeonggi7770, (route, routePath) -> path.set(routePath));
        assertTrue(LaunchedApp.waitFor(() -> path.get() != null, 15_000));
        // The line through the route's seven stops, first 수원역.노보텔수원, last 수원역.
        assertEquals(7, path.get().downLine.size());
        assertEquals(37.2656, path.get().downLine.get(0).getLatitude(), 1e-6);
        assertEquals(127.0016, path.get().downLine.get(6).getLongitude(), 1e-6);
    }

    @Test
    public void routeStopListMarksTheStopsWithBuses() throws Exception {
        assertEquals(List.of("세종문화회관 1101", "숭례문 1102"), stopsWithBuses(bus.getBusRouteItem("101", "100100073")));
        assertEquals(List.of("수원역.노보텔수원 경기70바1101", "인덕원역 경기70바1102"),
                stopsWithBuses(bus.getBusRouteItem("102", "200000115")));
    }

    @Test
    public void unknownStopOrMissingPathGivesNothingAndNoCrash() throws Exception {
        // On a device an exception no one catches, on any thread, ends the app.
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            nothingForUnknownStopOrMissingPath();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), uncaught);
    }

    @Test
    public void serverErrorLeavesTheRoutesWithoutTimes() throws Exception {
        // The replacements cannot read their data set and answer 500, for the national API and both Gyeonggi sources.
        Path broken = DataFiles.overlay().resolve("bus/lines.json");
        Files.createDirectories(broken.getParent());
        Files.writeString(broken, "{ not json");
        assertEquals(List.of("470 - ", "7022 - "), rows(arrivals("101", "100000021", "01123"), "470", "7022"));
        assertEquals(List.of("66-4 - ", "7770 - "), rows(arrivals("102", "202000062", "03127"), "66-4", "7770"));
    }

    @Test
    public void gyeonggiCachedAnswerCountsItsAgeAndAStaleOneGivesWayToGbis() throws Exception {
        // The transit API's answer a minute and a half old: the parser asks www.gbis.go.kr instead.
        withTransitCacheAge(90);
        assertEquals(List.of("66-4 2분 1번째 전", "7770 10분 2번째 전"), rows(arrivals("102", "202000062", "03127"), "66-4", "7770"));
        // Half a minute old: taken, its times less the half minute.
        withTransitCacheAge(30);
        assertEquals(List.of("66-4 1분 1번째 전", "7770 9분 2번째 전"), rows(arrivals("102", "202000062", "03127"), "66-4", "7770"));
    }

    private static void withTransitCacheAge(int seconds) throws Exception {
        Path kept = Path.of(System.getProperty("basedir", "."), "stubs/servers/data/bus/lines.json");
        Path overlay = DataFiles.overlay().resolve("bus/lines.json");
        Files.createDirectories(overlay.getParent());
        Files.writeString(overlay, Files.readString(kept).replace("\"transitCacheAge\": 0", "\"transitCacheAge\": " + seconds));
    }

    private void nothingForUnknownStopOrMissingPath() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        BusStopItem unknown = bus.getBusStop("101", "999999999", "99999");
        unknown.localInfoId = "101";
        unknown.apiId = "999999999";
        bus.startGetRelatedRouteOfBusStop((stop, routes) -> calls.incrementAndGet(), unknown, true);
        LaunchedApp.idle(2_000);
        assertEquals(0, calls.get());

        // The national API's parser draws no line (its parser gives no result): the map stays without one.
        AtomicReference<BusRoutePath> path = new AtomicReference<>();
        bus.startGetRoutePath(bus.getBusRouteItem("101", "100100073"), (route, routePath) -> path.set(routePath));
        LaunchedApp.idle(2_000);
        assertNull(path.get());
    }

    @Test
    public void stopWithoutBusesListsItsRoutesWithoutTimes() throws Exception {
        // 종로2가: 7022's only bus has passed it; 경기대학교: 66-4's buses have passed it.
        assertEquals(List.of("7022 - "), rows(arrivals("101", "100000031", "01134"), "7022"));
        assertEquals(List.of("66-4 - "), rows(arrivals("102", "203000120", "01305"), "66-4"));
    }

    @Test
    public void stopWithAnotherApiIdIsFoundByItsArsId() {
        // Two stops named 숭례문: 1005 (02118) and 1009 (02119); the widget's stop keeps its ars id, its api id changed.
        BusStopItem stop = new BusStopItem();
        stop.localInfoId = "101";
        stop.name = "숭례문";
        stop.arsId = "02119";
        stop.apiId = "101000999";
        bus.updateStopItem(stop);
        assertEquals(1009, stop._id);
    }

    @Test
    public void routeWithoutCityTakesItFromItsBusType() throws Exception {
        // 470 is a 간선 bus (type 11), which SEOUL runs.
        BusRouteItem seoul470 = bus.getBusRouteItem("101", "100100073");
        seoul470.localInfoId = null;
        assertEquals("SEOUL", bus.getRouteDetail(seoul470).cityName);
    }

    /** The stop screen's request: the stop's routes from the database, then their arrivals from the server. */
    private List<BusRouteItem> arrivals(String city, String apiId, String arsId) throws Exception {
        BusStopItem stop = bus.getBusStop(city, apiId, arsId);
        AtomicInteger calls = new AtomicInteger();
        AtomicReference<List<BusRouteItem>> shown = new AtomicReference<>();
        bus.startGetRelatedRouteOfBusStop((s, routes) -> {
            calls.incrementAndGet();
            shown.set(new ArrayList<>(routes));
        }, stop, true);
        // First the routes alone, then the routes with their arrivals.
        assertTrue(LaunchedApp.waitFor(() -> calls.get() >= 2, 15_000));
        return shown.get();
    }

    /**
     * The rows of the named routes as they read: name, first bus's time and stops left ("-" with no bus). Other
     * routes are left out (a database update by an earlier test of the run may add some).
     */
    private static List<String> rows(List<BusRouteItem> routes, String... names) {
        List<String> rows = new ArrayList<>();
        for (String name : names) {
            BusRouteItem route = route(routes, name);
            ArriveItem first = route.arriveInfo.isEmpty() ? null : route.arriveInfo.get(0);
            rows.add(name + " " + (first == null ? "- " : first.getArriveTime() + " " + first.getArriveStation()));
        }
        return rows;
    }

    private static BusRouteItem route(List<BusRouteItem> routes, String name) {
        return routes.stream().filter(r -> name.equals(r.busRouteName)).findFirst().orElseThrow();
    }

    /** The route screen's stop list once the buses are placed: each stop that shows a bus, with the plate. */
    private List<String> stopsWithBuses(BusRouteItem route) throws Exception {
        AtomicInteger positions = new AtomicInteger();
        AtomicReference<List<BusStopItem>> stops = new AtomicReference<>();
        bus.startGetRouteDetail(new BusData.GetRouteDetailListener() {
            @Override
            public void onComplete(BusRouteItem item, ArrayList<BusStopItem> list) {
                stops.set(list);
            }

            @Override
            public void onBusPosition() {
                positions.incrementAndGet();
            }
        }, route, true, false);
        assertTrue(LaunchedApp.waitFor(() -> positions.get() > 0, 15_000));
        List<String> shown = new ArrayList<>();
        for (BusStopItem stop : stops.get()) {
            if (stop.isExist) shown.add(stop.name + " " + stop.plainNum);
            for (BusOnRoute onStop : stop.buses) shown.add(stop.name + " " + onStop.getPlateNo());
        }
        return shown;
    }

    /** The buses the route map draws: plate as the marker shows it, and the position. */
    private List<String> positions(BusRouteItem route) throws Exception {
        AtomicReference<List<BusItem>> buses = new AtomicReference<>();
        bus.startGetRouteRealTime(route, (hasTurn, busList) -> buses.set(new ArrayList<>(busList)));
        assertTrue(LaunchedApp.waitFor(() -> buses.get() != null, 15_000));
        List<String> shown = new ArrayList<>();
        for (BusItem item : buses.get()) {
            shown.add(String.format("%s %.4f,%.4f", item.getPlainNoText(), item.latitude, item.longitude));
        }
        assertFalse(shown.isEmpty());
        return shown;
    }
}

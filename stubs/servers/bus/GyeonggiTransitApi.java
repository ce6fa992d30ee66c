// Stand-in: the Gyeonggi bus endpoints of the app's transit API (api.transit.example/gg-*), which ParserGyeonggi reads
// first through GyeonggiDoppelApi: gg-bus-routes (arrivals at a station), gg-bus-location (buses of a route),
// gg-specific-bus-routes (one route at a station). JSON in the shape of Gyeonggi's v2 bus API, answered from the API's
// cache: queryTime and __cacheAge tell how old it is (transitCacheAge of the data set), the times are as they were
// then. Computed from the query and stubs/servers/data/bus/lines.json. The rest of that host is the content API's.
package servers.bus;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import servers.Replacement;
import servers.Reply;
import servers.Request;

public class GyeonggiTransitApi implements Replacement {

    @Override
    public String[] roots() {
        return new String[] {"https://api.transit.example/gg-"};
    }

    @Override
    public Reply answer(Request request) {
        BusLines lines = BusLines.load();
        String stationId = String.valueOf(request.param("stationId"));
        JsonObject body = new JsonObject();
        switch (request.path) {
            case "/bus-routes": {
                JsonArray list = new JsonArray();
                for (BusLines.Route route : lines.routesAt("GYEONGGI", stationId)) {
                    List<BusLines.Arrival> coming = lines.arrivals("GYEONGGI", stationId, route.routeId);
                    if (!coming.isEmpty()) list.add(arrival(route, stationId, coming));
                }
                if (list.size() > 0) body.add("busArrivalList", list);
                break;
            }
            case "/specific-bus-routes": {
                BusLines.Route route = lines.route("GYEONGGI", String.valueOf(request.param("routeId")));
                if (route != null && String.valueOf(route.indexOf(stationId) + 1).equals(request.param("staOrder"))) {
                    List<BusLines.Arrival> coming = lines.arrivals("GYEONGGI", stationId, route.routeId);
                    if (!coming.isEmpty()) body.add("busArrivalItem", arrival(route, stationId, coming));
                }
                break;
            }
            case "/bus-location": {
                BusLines.Route route = lines.route("GYEONGGI", String.valueOf(request.param("routeId")));
                JsonArray list = new JsonArray();
                if (route != null) {
                    for (BusLines.Bus bus : route.buses) {
                        JsonObject item = new JsonObject();
                        item.addProperty("crowded", bus.crowded);
                        item.addProperty("lowPlate", bus.low ? 1 : 0);
                        item.addProperty("plateNo", bus.plate);
                        item.addProperty("remainSeatCnt", bus.seats);
                        item.addProperty("routeId", Integer.parseInt(route.routeId));
                        item.addProperty("routeTypeCd", route.routeTypeCd);
                        // stateCd 1: standing at the station, whose 1-based order is stationSeq
                        item.addProperty("stateCd", 1);
                        item.addProperty("stationId", Integer.parseInt(route.stops.get(bus.at).id));
                        item.addProperty("stationSeq", bus.at + 1);
                        list.add(item);
                    }
                }
                if (list.size() > 0) body.add("busLocationList", list);
                break;
            }
            default:
                return null;
        }
        JsonObject header = new JsonObject();
        header.addProperty("queryTime", LocalDateTime.now().minusSeconds(lines.transitCacheAge).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")));
        header.addProperty("resultCode", body.size() == 0 ? 4 : 0);
        header.addProperty("resultMessage", body.size() == 0 ? "결과가 존재하지 않습니다." : "정상적으로 처리되었습니다.");
        JsonObject response = new JsonObject();
        response.addProperty("comMsgHeader", "");
        response.add("msgHeader", header);
        if (body.size() > 0) response.add("msgBody", body);
        JsonObject root = new JsonObject();
        root.add("response", response);
        root.addProperty("__cacheAge", lines.transitCacheAge);
        return Reply.json(root);
    }

    /** One route at the station with its next two buses (the second left empty when only one comes). */
    private static JsonObject arrival(BusLines.Route route, String stationId, List<BusLines.Arrival> coming) {
        JsonObject item = new JsonObject();
        item.addProperty("routeName", route.name);
        item.addProperty("stationId", Integer.parseInt(stationId));
        item.addProperty("routeId", Integer.parseInt(route.routeId));
        item.addProperty("routeTypeCd", route.routeTypeCd);
        item.addProperty("routeDestName", route.stops.get(route.stops.size() - 1).name);
        item.addProperty("flag", "PASS");
        item.addProperty("staOrder", route.indexOf(stationId) + 1);
        for (int n = 1; n <= 2; n++) {
            BusLines.Arrival a = coming.size() >= n ? coming.get(n - 1) : null;
            item.addProperty("crowded" + n, a == null ? "" : String.valueOf(a.bus.crowded));
            item.addProperty("locationNo" + n, a == null ? "" : String.valueOf(a.stopsLeft));
            item.addProperty("lowPlate" + n, a == null ? "" : a.bus.low ? "1" : "0");
            item.addProperty("plateNo" + n, a == null ? "" : a.bus.plate);
            item.addProperty("predictTime" + n, a == null ? "" : String.valueOf(a.seconds / 60));
            item.addProperty("predictTimeSec" + n, a == null ? "" : String.valueOf(a.seconds));
            item.addProperty("remainSeatCnt" + n, a == null ? "" : String.valueOf(a.bus.seats));
            item.addProperty("stationNm" + n, a == null ? "" : a.route.stops.get(a.bus.at).name);
        }
        return item;
    }
}

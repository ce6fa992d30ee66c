// Stand-in: the national bus API (TAGO) at apis.data.go.kr/1613000, as the app's ParserTago (and the parsers built on
// it) and TagoBusRemoteDataSource call it: arrivals at a stop, arrivals of one route at a stop, bus positions of a
// route. Answers XML or JSON as _type asks, computed from cityCode, nodeId/routeId and stubs/servers/data/bus/lines.json.
package servers.bus;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import servers.Replacement;
import servers.Reply;
import servers.Request;

public class TagoApi implements Replacement {

    @Override
    public String[] roots() {
        return new String[] {"https://apis.data.go.kr/1613000/"};
    }

    @Override
    public Reply answer(Request request) {
        BusLines lines = BusLines.load();
        String cityCode = request.param("cityCode");
        JsonObject city = cityCode == null ? null : lines.tago.getAsJsonObject(cityCode);
        String name = city == null ? "" : city.get("city").getAsString();
        String prefix = city == null ? "" : city.get("prefix").getAsString();
        List<JsonObject> items = new ArrayList<>();
        if (request.path.endsWith("/getSttnAcctoArvlPrearngeInfoList")) {
            for (BusLines.Arrival a : lines.arrivals(name, unprefixed(request.param("nodeId"), prefix))) {
                items.add(arrival(a, prefix));
            }
        } else if (request.path.endsWith("/getSttnAcctoSpcifyRouteBusArvlPrearngeInfoList")) {
            for (BusLines.Arrival a : lines.arrivals(name, unprefixed(request.param("nodeId"), prefix),
                    unprefixed(request.param("routeId"), prefix))) {
                items.add(arrival(a, prefix));
            }
        } else if (request.path.endsWith("/getRouteAcctoBusLcList")) {
            BusLines.Route route = lines.route(name, unprefixed(request.param("routeId"), prefix));
            if (route != null) {
                for (BusLines.Bus bus : route.buses) {
                    BusLines.Stop stop = route.stops.get(bus.at);
                    JsonObject item = new JsonObject();
                    item.addProperty("gpslati", stop.lat);
                    item.addProperty("gpslong", stop.lng);
                    item.addProperty("nodeid", prefix + stop.id);
                    item.addProperty("nodenm", stop.name);
                    item.addProperty("nodeord", bus.at + 1);
                    item.addProperty("routenm", route.name);
                    item.addProperty("routetp", route.type);
                    item.addProperty("vehicleno", bus.plate);
                    items.add(item);
                }
            }
        } else {
            return null;
        }
        return "xml".equals(request.param("_type")) ? xml(items) : json(items);
    }

    /** The API's ids carry the city's prefix; an id without it names nothing. */
    private static String unprefixed(String id, String prefix) {
        return id == null || prefix.isEmpty() || !id.startsWith(prefix) ? "" : id.substring(prefix.length());
    }

    private static JsonObject arrival(BusLines.Arrival a, String prefix) {
        JsonObject item = new JsonObject();
        item.addProperty("arrprevstationcnt", a.stopsLeft);
        item.addProperty("arrtime", a.seconds);
        item.addProperty("nodeid", prefix + a.route.stops.get(a.stopIndex).id);
        item.addProperty("nodenm", a.route.stops.get(a.stopIndex).name);
        item.addProperty("routeid", prefix + a.route.routeId);
        item.addProperty("routeno", a.route.name);
        item.addProperty("routetp", a.route.type);
        item.addProperty("vehicletp", a.bus.low ? "저상버스" : "일반차량");
        return item;
    }

    /** As the API answers: one item stands alone, several form an array, none leave items an empty string. */
    private static Reply json(List<JsonObject> items) {
        JsonObject header = new JsonObject();
        header.addProperty("resultCode", "00");
        header.addProperty("resultMsg", "NORMAL SERVICE.");
        JsonObject body = new JsonObject();
        if (items.isEmpty()) {
            body.addProperty("items", "");
        } else {
            JsonObject wrapper = new JsonObject();
            if (items.size() == 1) {
                wrapper.add("item", items.get(0));
            } else {
                JsonArray array = new JsonArray();
                items.forEach(array::add);
                wrapper.add("item", array);
            }
            body.add("items", wrapper);
        }
        // The request's numOfRows and pageNo are not read, so every match comes on one page. The
        // public API returns only numOfRows items of the page asked for.
        body.addProperty("numOfRows", 999);
        body.addProperty("pageNo", 1);
        body.addProperty("totalCount", items.size());
        JsonObject response = new JsonObject();
        response.add("header", header);
        response.add("body", body);
        JsonObject root = new JsonObject();
        root.add("response", response);
        return Reply.json(root);
    }

    private static Reply xml(List<JsonObject> items) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><response>")
                .append("<header><resultCode>00</resultCode><resultMsg>NORMAL SERVICE.</resultMsg></header><body><items>");
        for (JsonObject item : items) {
            xml.append("<item>");
            for (String key : item.keySet()) {
                JsonElement value = item.get(key);
                xml.append('<').append(key).append('>').append(BusLines.xml(value.getAsString())).append("</").append(key).append('>');
            }
            xml.append("</item>");
        }
        // The XML reply also ignores numOfRows and pageNo and puts every item on one page, unlike
        // the public API, which pages them.
        xml.append("</items><numOfRows>999</numOfRows><pageNo>1</pageNo><totalCount>").append(items.size())
                .append("</totalCount></body></response>");
        return Reply.xml(xml.toString(), StandardCharsets.UTF_8);
    }
}

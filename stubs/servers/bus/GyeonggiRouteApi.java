// Stand-in: Gyeonggi's public route API at apis.data.go.kr/6410000 (busrouteservice/v2/getBusRouteLineListv2), which
// ParserGyeonggi.getRoutePath reads through GyeonggiPublicApi: the line of a route as points in stop order, computed
// from routeId and stubs/servers/data/bus/lines.json. An unknown route answers "no result" without a msgBody.
package servers.bus;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import servers.Replacement;
import servers.Reply;
import servers.Request;

public class GyeonggiRouteApi implements Replacement {

    @Override
    public String[] roots() {
        return new String[] {"https://apis.data.go.kr/6410000/"};
    }

    @Override
    public Reply answer(Request request) {
        // No serviceKey is checked here, whereas the public data.go.kr API refuses a request
        // without a registered key.
        if (!request.path.endsWith("/busrouteservice/v2/getBusRouteLineListv2")) return null;
        BusLines.Route route = BusLines.load().route("GYEONGGI", String.valueOf(request.param("routeId")));
        JsonObject header = new JsonObject();
        header.addProperty("queryTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")));
        JsonObject response = new JsonObject();
        response.addProperty("comMsgHeader", "");
        response.add("msgHeader", header);
        if (route == null) {
            header.addProperty("resultCode", 4);
            header.addProperty("resultMessage", "결과가 존재하지 않습니다.");
        } else {
            header.addProperty("resultCode", 0);
            header.addProperty("resultMessage", "정상적으로 처리되었습니다.");
            JsonArray list = new JsonArray();
            for (int i = 0; i < route.stops.size(); i++) {
                JsonObject point = new JsonObject();
                point.addProperty("lineSeq", i + 1);
                point.addProperty("x", route.stops.get(i).lng);
                point.addProperty("y", route.stops.get(i).lat);
                list.add(point);
            }
            JsonObject body = new JsonObject();
            body.add("busRouteLineList", list);
            response.add("msgBody", body);
        }
        JsonObject root = new JsonObject();
        root.add("response", response);
        return Reply.json(root);
    }
}

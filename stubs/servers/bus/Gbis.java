// Stand-in: Gyeonggi's bus information service at www.gbis.go.kr/ws/rest, the public fallback ParserGyeonggi reads
// (XML through Jsoup): busarrivalservice/station (the next two buses of each route at a station) and
// buslocationservice (the buses of a route). Computed from stationId/routeId and stubs/servers/data/bus/lines.json;
// nothing found answers resultCode 4 without a msgBody, as the service does.
package servers.bus;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import servers.Replacement;
import servers.Reply;
import servers.Request;

public class Gbis implements Replacement {

    @Override
    public String[] roots() {
        return new String[] {"http://www.gbis.go.kr/ws/rest/"};
    }

    @Override
    public Reply answer(Request request) {
        BusLines lines = BusLines.load();
        StringBuilder body = new StringBuilder();
        if (request.path.endsWith("/busarrivalservice/station")) {
            String stationId = String.valueOf(request.param("stationId"));
            for (BusLines.Route route : lines.routesAt("GYEONGGI", stationId)) {
                List<BusLines.Arrival> coming = lines.arrivals("GYEONGGI", stationId, route.routeId);
                if (coming.isEmpty()) continue;
                body.append("<busArrivalList><flag>PASS</flag>");
                for (int n = 1; n <= 2; n++) {
                    BusLines.Arrival a = coming.size() >= n ? coming.get(n - 1) : null;
                    tag(body, "crowded" + n, a == null ? "" : a.bus.crowded);
                    // delayYn is always N in this stub, whereas the real service sets it for each
                    // bus and marks a late one Y.
                    tag(body, "delayYn" + n, a == null ? "" : "N");
                    tag(body, "locationNo" + n, a == null ? "" : a.stopsLeft);
                    tag(body, "lowPlate" + n, a == null ? "" : a.bus.low ? 1 : 0);
                    tag(body, "plateNo" + n, a == null ? "" : a.bus.plate);
                    tag(body, "predictTime" + n, a == null ? "" : a.seconds / 60);
                    tag(body, "remainSeatCnt" + n, a == null ? "" : a.bus.seats);
                }
                tag(body, "routeId", route.routeId);
                tag(body, "routeName", route.name);
                tag(body, "routeTypeCd", route.routeTypeCd);
                tag(body, "staOrder", route.indexOf(stationId) + 1);
                tag(body, "stationId", stationId);
                body.append("</busArrivalList>");
            }
        } else if (request.path.endsWith("/buslocationservice")) {
            BusLines.Route route = lines.route("GYEONGGI", String.valueOf(request.param("routeId")));
            if (route != null) {
                for (BusLines.Bus bus : route.buses) {
                    body.append("<busLocationList>");
                    tag(body, "density", bus.crowded);
                    // endBus and plateType are the same for every bus in this stub, whereas the
                    // real service reports each bus's own values, with endBus 1 for the day's last
                    // bus.
                    tag(body, "endBus", 0);
                    tag(body, "lowPlate", bus.low ? 1 : 0);
                    tag(body, "plateNo", bus.plate);
                    tag(body, "plateType", 3);
                    tag(body, "remainSeatCnt", bus.seats);
                    tag(body, "routeId", route.routeId);
                    // stateCd 1: standing at the station, whose 1-based order is stationSeq
                    tag(body, "stateCd", 1);
                    tag(body, "stationId", route.stops.get(bus.at).id);
                    tag(body, "stationSeq", bus.at + 1);
                    body.append("</busLocationList>");
                }
            }
        } else {
            return null;
        }
        String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><response>")
                .append("<comMsgHeader/><msgHeader><queryTime>").append(time).append("</queryTime>");
        if (body.length() == 0) {
            xml.append("<resultCode>4</resultCode><resultMessage>결과가 존재하지 않습니다.</resultMessage></msgHeader>");
        } else {
            xml.append("<resultCode>0</resultCode><resultMessage>정상적으로 처리되었습니다.</resultMessage></msgHeader>")
                    .append("<msgBody>").append(body).append("</msgBody>");
        }
        return Reply.xml(xml.append("</response>").toString(), StandardCharsets.UTF_8);
    }

    private static void tag(StringBuilder xml, String name, Object value) {
        xml.append('<').append(name).append('>').append(BusLines.xml(String.valueOf(value))).append("</").append(name).append('>');
    }
}

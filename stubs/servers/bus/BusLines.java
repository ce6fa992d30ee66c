// Stand-in: the data set of the bus-information replacements in this folder (stubs/servers/data/bus/lines.json),
// and what they compute from it: the buses coming to a stop and the buses on a route.
package servers.bus;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import servers.DataFiles;

/** The routes of the sample database with their stops in order and the buses on them; read afresh per request. */
final class BusLines {

    static final class Stop {
        String id;
        String name;
        double lat;
        double lng;
    }

    static final class Bus {
        String plate;
        int at;
        boolean low;
        int seats;
        int crowded;
    }

    static final class Route {
        String city;
        String routeId;
        String name;
        String type;
        int routeTypeCd;
        int secondsPerStop;
        final List<Stop> stops = new ArrayList<>();
        final List<Bus> buses = new ArrayList<>();

        int indexOf(String stopId) {
            for (int i = 0; i < stops.size(); i++) {
                if (stops.get(i).id.equals(stopId)) return i;
            }
            return -1;
        }
    }

    /** One bus coming to a stop: stops still to go and seconds until it arrives. */
    static final class Arrival {
        final Route route;
        final Bus bus;
        final int stopIndex;
        final int stopsLeft;
        final int seconds;

        Arrival(Route route, Bus bus, int stopIndex) {
            this.route = route;
            this.bus = bus;
            this.stopIndex = stopIndex;
            this.stopsLeft = stopIndex - bus.at;
            this.seconds = stopsLeft * route.secondsPerStop;
        }
    }

    final List<Route> routes = new ArrayList<>();
    final JsonObject tago;
    final int transitCacheAge;

    private BusLines(JsonObject root) {
        tago = root.getAsJsonObject("tago");
        transitCacheAge = root.get("transitCacheAge").getAsInt();
        for (JsonElement e : root.getAsJsonArray("routes")) {
            JsonObject r = e.getAsJsonObject();
            Route route = new Route();
            route.city = r.get("city").getAsString();
            route.routeId = r.get("routeId").getAsString();
            route.name = r.get("name").getAsString();
            route.type = r.get("type").getAsString();
            route.routeTypeCd = r.get("routeTypeCd").getAsInt();
            route.secondsPerStop = r.get("secondsPerStop").getAsInt();
            for (JsonElement s : r.getAsJsonArray("stops")) {
                JsonObject o = s.getAsJsonObject();
                Stop stop = new Stop();
                stop.id = o.get("id").getAsString();
                stop.name = o.get("name").getAsString();
                stop.lat = o.get("lat").getAsDouble();
                stop.lng = o.get("lng").getAsDouble();
                route.stops.add(stop);
            }
            for (JsonElement b : r.getAsJsonArray("buses")) {
                JsonObject o = b.getAsJsonObject();
                Bus bus = new Bus();
                bus.plate = o.get("plate").getAsString();
                bus.at = o.get("at").getAsInt();
                bus.low = o.get("low").getAsBoolean();
                bus.seats = o.get("seats").getAsInt();
                bus.crowded = o.get("crowded").getAsInt();
                route.buses.add(bus);
            }
            routes.add(route);
        }
    }

    static BusLines load() {
        return new BusLines(DataFiles.json("bus/lines.json").getAsJsonObject());
    }

    Route route(String city, String routeId) {
        for (Route route : routes) {
            if (route.city.equals(city) && route.routeId.equals(routeId)) return route;
        }
        return null;
    }

    /** The buses of the city's routes that have yet to reach the stop (or stand at it), soonest first. */
    List<Arrival> arrivals(String city, String stopId) {
        List<Arrival> found = new ArrayList<>();
        for (Route route : routes) {
            if (!route.city.equals(city)) continue;
            int index = route.indexOf(stopId);
            if (index < 0) continue;
            for (Bus bus : route.buses) {
                if (bus.at <= index) found.add(new Arrival(route, bus, index));
            }
        }
        found.sort(Comparator.comparingInt(a -> a.seconds));
        return found;
    }

    /** The arrivals of one route at the stop, soonest first. */
    List<Arrival> arrivals(String city, String stopId, String routeId) {
        List<Arrival> found = new ArrayList<>();
        for (Arrival arrival : arrivals(city, stopId)) {
            if (arrival.route.routeId.equals(routeId)) found.add(arrival);
        }
        return found;
    }

    /** The routes of the city that stop at the stop, in data-set order. */
    List<Route> routesAt(String city, String stopId) {
        List<Route> found = new ArrayList<>();
        for (Route route : routes) {
            if (route.city.equals(city) && route.indexOf(stopId) >= 0) found.add(route);
        }
        return found;
    }

    static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

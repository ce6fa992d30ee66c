// Stand-in: the app's own content API (api.busapp.example, service.busapp.example, api.transit.example), the
// endpoints that network/api/BelmeToApi.kt and the doppel BelmeToApi call. Answers come from the request and
// the data set in stubs/servers/data/busapp; the brands' marker icons (/icons/NAME.png) from data/busapp/icons.
package servers.busapp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import servers.DataFiles;
import servers.Replacement;
import servers.Reply;
import servers.Request;

public class BusAppApi implements Replacement {

    @Override
    public String[] roots() {
        return new String[] {"https://api.busapp.example", "https://service.busapp.example", "https://api.transit.example"};
    }

    /** Views and clicks counted per target id since the servers started: "views:12" -> count. */
    private final Map<String, Integer> metrics = new ConcurrentHashMap<>();

    @Override
    public Reply answer(Request request) {
        String path = request.path;
        String[] s = request.segments();
        if (s.length == 6 && s[0].equals("metrics") && s[2].equals("dates") && s[3].equals("today") && s[5].equals("me")
                && request.method.equals("PUT")) {
            return countMetric(s[4], s[1]);
        }
        if (!request.method.equals("GET")) return null;
        if (s.length == 4 && s[0].equals("metrics") && s[2].equals("dates") && s[3].equals("today")) return metric(s[1]);
        if (s.length == 2 && s[0].equals("cms-public-bike-stations")) return bikeStation(s[1]);
        if (s.length == 2 && s[0].equals("icons")) return Reply.bytes("image/png", DataFiles.bytes("busapp/icons/" + s[1]));
        switch (path) {
            case "/bus-app-configurations/today": return configurationsToday(request.param("device"));
            case "/bus-update-popups/latest": return latestUpdatePopup(request.param("device"));
            case "/bus-news": return busNews();
            case "/bus-line-notices/today": return lineNotices(request.param("device"), request.param("region"));
            case "/news-items/today": return contentsToday("news", request);
            case "/event-items/today": return contentsToday("events", request);
            case "/fun-items/today": return contentsToday("fun", request);
            case "/transport-info-items/today": return contentsToday("transportInfo", request);
            case "/cms-public-bus-city-codes": return cityCodes(request);
            case "/cms-public-night-buses": return nightBuses(request.param("cityName"));
            case "/cms-public-places": return places(request);
            case "/cms-public-air-measurings": return airMeasurings(request);
            case "/cms-public-subway-stations": return subwayStations(request);
            case "/cms-public-bike-brands": return Reply.json(DataFiles.json("busapp/bike-brands.json"));
            case "/cms-public-bike-stations": return bikeStations(request);
            case "/cms-public-bicycles": return vehiclesNear("busapp/bicycles.json", request);
            case "/cms-public-kickboards": return vehiclesNear("busapp/kickboards.json", request);
            case "/cms-public-kickboard-brands": return Reply.json(DataFiles.json("busapp/kickboard-brands.json"));
        }
        return null;
    }

    /** PUT metrics/{target}/dates/today/{views|clicks}/me: target is one id or several joined with ","; answers the count(s). */
    private Reply countMetric(String kind, String target) {
        if (!kind.equals("views") && !kind.equals("clicks")) return null;
        JsonObject counts = new JsonObject();
        int last = 0;
        for (String id : target.split(",")) {
            if (id.trim().isEmpty()) continue;
            last = metrics.merge(kind + ":" + id.trim(), 1, Integer::sum);
            counts.addProperty(id.trim(), last);
        }
        if (counts.size() == 0) return Reply.status(400, "no target");
        return Reply.json(counts.size() == 1 ? new JsonPrimitive(last) : counts);
    }

    /** GET metrics/{target}/dates/today: the views and clicks counted for one target. */
    private Reply metric(String target) {
        JsonObject out = new JsonObject();
        out.addProperty("target", target);
        out.addProperty("views", metrics.getOrDefault("views:" + target, 0));
        out.addProperty("clicks", metrics.getOrDefault("clicks:" + target, 0));
        return Reply.json(out);
    }

    /** Notices of today for the device whose regions share a city code with those asked for ("101,102"). */
    private Reply lineNotices(String device, String region) {
        if (device == null || region == null) return Reply.status(400, "device and region are required");
        Set<String> asked = list(region);
        JsonArray out = new JsonArray();
        for (JsonElement e : ofToday(DataFiles.json("busapp/line-notices.json").getAsJsonArray(), device)) {
            for (JsonElement code : e.getAsJsonObject().getAsJsonArray("region")) {
                if (asked.contains(code.getAsString())) {
                    out.add(e);
                    break;
                }
            }
        }
        return Reply.json(out);
    }

    /** Content items of one kind that are enabled and of today for the platform and device. */
    private Reply contentsToday(String kind, Request request) {
        String platform = request.param("platform"), device = request.param("device");
        if (platform == null || device == null) return Reply.status(400, "platform and device are required");
        JsonArray out = new JsonArray();
        for (JsonElement e : ofToday(DataFiles.json("busapp/contents.json").getAsJsonObject().getAsJsonArray(kind), device)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("platforms").getAsJsonArray().contains(new JsonPrimitive(platform))) out.add(item);
        }
        return Reply.json(out);
    }

    /** City codes filtered by every parameter given; code may list several, joined with ",". */
    private Reply cityCodes(Request request) {
        Set<String> codes = list(request.param("code"));
        String prefix = request.param("MOLITCodePrefix"), night = request.param("hasNightBus");
        JsonArray out = new JsonArray();
        for (JsonElement e : DataFiles.json("busapp/city-codes.json").getAsJsonArray()) {
            JsonObject city = e.getAsJsonObject();
            if (!codes.isEmpty() && !codes.contains(city.get("code").getAsString())) continue;
            if (!matches(city, "cityName", request) || !matches(city, "cityEnName", request)
                    || !matches(city, "aroCode", request) || !matches(city, "MOLITCode", request)) continue;
            if (prefix != null && !city.get("MOLITCode").getAsString().startsWith(prefix)) continue;
            if (night != null && city.get("hasNightBus").getAsBoolean() != Boolean.parseBoolean(night)) continue;
            out.add(city);
        }
        return Reply.json(out);
    }

    /** The values of a list parameter ("a,b" or "a, b"); none when it is missing or blank (brand="" asks for every brand). */
    private static Set<String> list(String joined) {
        Set<String> values = new HashSet<>();
        if (joined != null) for (String v : joined.split(",")) if (!v.isBlank()) values.add(v.trim());
        return values;
    }

    private static boolean matches(JsonObject item, String field, Request request) {
        String wanted = request.param(field);
        return wanted == null || wanted.equals(item.get(field).getAsString());
    }

    /** Night buses of the region named, with the region's names; an empty cityName lists every region. */
    private Reply nightBuses(String cityName) {
        if (cityName == null) return Reply.status(400, "cityName is required");
        Map<String, JsonObject> cities = new HashMap<>();
        for (JsonElement e : DataFiles.json("busapp/city-codes.json").getAsJsonArray()) {
            cities.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject());
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : DataFiles.json("busapp/night-buses.json").getAsJsonArray()) {
            JsonObject bus = e.getAsJsonObject().deepCopy();
            JsonObject city = cities.get(bus.get("cityCode").getAsString());
            if (city == null || (!cityName.isEmpty() && !cityName.equals(city.get("cityName").getAsString()))) continue;
            bus.add("cityName", city.get("cityName"));
            bus.add("cityEnName", city.get("cityEnName"));
            out.add(bus);
        }
        return Reply.json(out);
    }

    /** Places filtered by the parameters given, nearest first when a point is given; offset and limit page them. */
    private Reply places(Request request) {
        Double lat = request.paramDouble("lat"), lng = request.paramDouble("lng");
        Integer radius = request.paramInt("m"), offset = request.paramInt("offset"), limit = request.paramInt("limit");
        Set<String> ids = list(request.param("ids"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : DataFiles.json("busapp/places.json").getAsJsonArray()) {
            JsonObject place = e.getAsJsonObject();
            if (!ids.isEmpty() && !ids.contains(place.get("poiid").getAsString())) continue;
            if (request.param("poiid") != null && !request.param("poiid").equals(place.get("poiid").getAsString())) continue;
            if (request.param("category") != null && !request.param("category").equals(place.get("categoryId").getAsString())) continue;
            if (request.param("region") != null && !request.param("region").equals(place.get("region").getAsString())) continue;
            if (request.param("name") != null && !place.get("name").getAsString().contains(request.param("name"))) continue;
            if (request.param("hashtag") != null
                    && !place.getAsJsonArray("hashtag").contains(new JsonPrimitive(request.param("hashtag")))) continue;
            if (lat != null && lng != null && radius != null && distance(place, lat, lng) > radius) continue;
            found.add(place);
        }
        if (lat != null && lng != null) found.sort(Comparator.comparingDouble(p -> distance(p, lat, lng)));
        int from = Math.min(found.size(), offset == null ? 0 : offset);
        int to = limit == null ? found.size() : Math.min(found.size(), from + limit);
        JsonArray out = new JsonArray();
        found.subList(from, to).forEach(out::add);
        return Reply.json(out);
    }

    /** Measuring stations within m metres of the point, nearest first. */
    private Reply airMeasurings(Request request) {
        Double lat = request.paramDouble("lat"), lng = request.paramDouble("lng");
        if (lat == null || lng == null) return Reply.status(400, "lat and lng are required");
        Integer radius = request.paramInt("m");
        return Reply.json(near(DataFiles.json("busapp/air-measurings.json").getAsJsonArray(), lat, lng, radius, null));
    }

    /**
     * Subway stations by region, transit code, place name (plcNam: a place search name such as "광화문역 5호선" names the
     * station 광화문) or within m metres of a point.
     */
    private Reply subwayStations(Request request) {
        Double lat = request.paramDouble("lat"), lng = request.paramDouble("lng");
        Integer radius = request.paramInt("m");
        JsonArray matching = new JsonArray();
        for (JsonElement e : DataFiles.json("busapp/subway-stations.json").getAsJsonArray()) {
            JsonObject station = e.getAsJsonObject();
            if (request.param("aroCode") != null && !request.param("aroCode").equals(station.get("region").getAsString())) continue;
            String place = request.param("plcNam"), name = station.get("name").getAsString();
            if (place != null && !place.equals(name) && !place.startsWith(name + "역")) continue;
            if (request.param("inaviTransitCode") != null
                    && !request.param("inaviTransitCode").equals(station.get("code").getAsString())) continue;
            matching.add(station);
        }
        return Reply.json(lat == null || lng == null ? matching : near(matching, lat, lng, radius, null));
    }

    /** Bike stations within m metres, nearest first, at most limit, each with its brand's details. */
    private Reply bikeStations(Request request) {
        Double lat = request.paramDouble("lat"), lng = request.paramDouble("lng");
        Integer radius = request.paramInt("m"), limit = request.paramInt("limit");
        if (lat == null || lng == null || radius == null || limit == null) return Reply.status(400, "lat, lng, m and limit are required");
        JsonArray out = new JsonArray();
        for (JsonElement e : near(DataFiles.json("busapp/bike-stations.json").getAsJsonArray(), lat, lng, radius, limit)) {
            out.add(withBrand(e.getAsJsonObject()));
        }
        return Reply.json(out);
    }

    private Reply bikeStation(String id) {
        for (JsonElement e : DataFiles.json("busapp/bike-stations.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("_id").getAsString().equals(id)) return Reply.json(withBrand(e.getAsJsonObject()));
        }
        return Reply.status(404, "no bike station " + id);
    }

    private JsonObject withBrand(JsonObject station) {
        JsonObject out = station.deepCopy();
        for (JsonElement b : DataFiles.json("busapp/bike-brands.json").getAsJsonArray()) {
            if (b.getAsJsonObject().get("name").getAsString().equals(station.get("brand").getAsString())) out.add("brandDetail", b);
        }
        return out;
    }

    /** Bicycles or kickboards within diff metres of the point (1000 when not given) of the brands asked for. */
    private Reply vehiclesNear(String file, Request request) {
        Double lat = request.paramDouble("lat"), lng = request.paramDouble("lng");
        if (lat == null || lng == null) return Reply.status(400, "lat and lng are required");
        Integer diff = request.paramInt("diff");
        Set<String> brands = list(request.param("brand"));
        JsonArray matching = new JsonArray();
        for (JsonElement e : DataFiles.json(file).getAsJsonArray()) {
            if (brands.isEmpty() || brands.contains(e.getAsJsonObject().get("brand").getAsString())) matching.add(e);
        }
        return Reply.json(near(matching, lat, lng, diff == null ? 1000 : diff, null));
    }

    /** Items (with gps.coordinates [lng, lat] or lat/lng) within radius metres of the point, nearest first. */
    static JsonArray near(JsonArray items, double lat, double lng, Integer radius, Integer limit) {
        JsonArray out = new JsonArray();
        items.asList().stream()
                .map(JsonElement::getAsJsonObject)
                .filter(o -> radius == null || distance(o, lat, lng) <= radius)
                .sorted(Comparator.comparingDouble(o -> distance(o, lat, lng)))
                .limit(limit == null ? Long.MAX_VALUE : limit)
                .forEach(out::add);
        return out;
    }

    static double distance(JsonObject item, double lat, double lng) {
        if (item.has("gps")) {
            JsonArray c = item.getAsJsonObject("gps").getAsJsonArray("coordinates");
            return DataFiles.metres(lat, lng, c.get(1).getAsDouble(), c.get(0).getAsDouble());
        }
        return DataFiles.metres(lat, lng, item.get("lat").getAsDouble(), item.get("lng").getAsDouble());
    }

    /** Banners, menu banners and the floating banner whose start..end holds now, for the device asked for. */
    private Reply configurationsToday(String device) {
        if (device == null) return Reply.status(400, "device is required");
        JsonObject config = DataFiles.json("busapp/configurations.json").getAsJsonObject();
        JsonObject out = new JsonObject();
        out.add("privacyFlag", config.get("privacyFlag"));
        out.add("banners", ofToday(config.getAsJsonArray("banners"), device));
        out.add("menuBanners", ofToday(config.getAsJsonArray("menuBanners"), device));
        JsonArray floating = ofToday(config.getAsJsonArray("floatingBanners"), device);
        out.add("floatingBanner", floating.isEmpty() ? null : floating.get(0));
        return Reply.json(out);
    }

    /** The newest popup (by createdAt) for the device. */
    private Reply latestUpdatePopup(String device) {
        if (device == null) return Reply.status(400, "device is required");
        JsonObject latest = null;
        for (JsonElement e : DataFiles.json("busapp/update-popups.json").getAsJsonArray()) {
            JsonObject popup = e.getAsJsonObject();
            if (!device.equals(popup.get("device").getAsString())) continue;
            if (latest == null || time(popup, "createdAt").isAfter(time(latest, "createdAt"))) latest = popup;
        }
        return latest == null ? Reply.status(404, "no update popup for " + device) : Reply.json(latest);
    }

    /** Line news and the news RSS entry that are active now. */
    private Reply busNews() {
        JsonObject news = DataFiles.json("busapp/bus-news.json").getAsJsonObject();
        JsonObject out = new JsonObject();
        out.add("lineNews", ofToday(news.getAsJsonArray("lineNews"), "android"));
        out.add("newsRSS", news.get("newsRSS"));
        return Reply.json(out);
    }

    /** Items whose start..end holds now, for the device ("all" serves every device), ordered by seq. */
    static JsonArray ofToday(JsonArray items, String device) {
        OffsetDateTime now = OffsetDateTime.now();
        JsonArray out = new JsonArray();
        items.asList().stream()
                .map(JsonElement::getAsJsonObject)
                .filter(o -> !o.has("device") || o.get("device").getAsString().equals(device) || o.get("device").getAsString().equals("all"))
                .filter(o -> !o.has("platform") || o.get("platform").getAsString().equals(device) || o.get("platform").getAsString().equals("all"))
                .filter(o -> !time(o, "start").isAfter(now) && time(o, "end").isAfter(now))
                .sorted((a, b) -> Integer.compare(a.has("seq") ? a.get("seq").getAsInt() : 0, b.has("seq") ? b.get("seq").getAsInt() : 0))
                .forEach(out::add);
        return out;
    }

    static OffsetDateTime time(JsonObject item, String field) {
        return OffsetDateTime.parse(item.get(field).getAsString());
    }
}

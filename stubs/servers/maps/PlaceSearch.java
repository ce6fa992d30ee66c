// Stand-in: the NHN Cloud Maps place search the app calls at imaps.talrevia.com (ApiFactory's ToastMapsApi) and
// kr1-maps.api.nhncloudservice.com (RestfulAdapter, CloudMapsApi): keyword search, search proposals, nearby category
// search and reverse geocoding (addresses), answered from the few places of data/maps/places.json.
package servers.maps;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import servers.DataFiles;
import servers.Replacement;
import servers.Reply;
import servers.Request;

/**
 * Answers keyword search, keyword proposals, nearby category search and reverse geocoding from the
 * few places of maps/places.json, read again on each request, so results only ever cover those
 * places, unlike the real map service, which searches its full map data.
 */
public class PlaceSearch implements Replacement {

    @Override
    public String[] roots() {
        return new String[] {"https://imaps.talrevia.com", "https://kr1-maps.api.nhncloudservice.com"};
    }

    @Override
    public Reply answer(Request request) throws Exception {
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement e : DataFiles.json("maps/places.json").getAsJsonArray()) places.add(e.getAsJsonObject());
        String path = request.path;
        if (path.endsWith("/searches")) return searches(request, places);
        if (path.endsWith("/proposers")) return proposers(request, places);
        if (path.endsWith("/nearby-category-searches")) return categories(request, places);
        if (path.endsWith("/addresses")) return addresses(request, places);
        return null;
    }

    /** Places whose name holds the query, nearest to (x1, y1) first when given and within radius; paged. */
    private Reply searches(Request request, List<JsonObject> places) {
        String query = request.param("query");
        if (query == null) return Reply.status(400, "query is required");
        Double x = request.paramDouble("x1"), y = request.paramDouble("y1");
        Integer radius = request.paramInt("radius");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : places) {
            if (!p.get("name").getAsString().contains(query.trim())) continue;
            if (x != null && y != null && radius != null && radius > 0 && distance(p, x, y) > radius) continue;
            found.add(p);
        }
        if (x != null && y != null) found.sort(Comparator.comparingDouble(p -> distance(p, x, y)));
        int start = request.paramInt("startposition") == null ? 0 : request.paramInt("startposition");
        int count = request.paramInt("reqcount") == null ? 20 : request.paramInt("reqcount");
        List<JsonObject> page = found.subList(Math.min(start, found.size()), Math.min(start + count, found.size()));
        JsonObject search = new JsonObject();
        search.addProperty("result", true);
        search.addProperty("totalcount", found.size());
        search.addProperty("count", page.size());
        search.add("poi", pois(page));
        JsonObject out = header();
        out.add("search", search);
        return Reply.json(out);
    }

    /** Names of the places that hold the query, as proposed keywords. */
    private Reply proposers(Request request, List<JsonObject> places) {
        String query = request.param("query");
        if (query == null) return Reply.status(400, "query is required");
        JsonArray keywords = new JsonArray();
        for (JsonObject p : places) {
            if (!p.get("name").getAsString().contains(query.trim())) continue;
            JsonObject k = new JsonObject();
            k.addProperty("keyword", p.get("name").getAsString());
            k.addProperty("frequency", 1);
            keywords.add(k);
        }
        JsonObject proposer = new JsonObject();
        proposer.add("keyword", keywords);
        JsonObject out = header();
        out.add("proposer", proposer);
        return Reply.json(out);
    }

    /** Places of the category code within radius metres of (x1, y1), nearest first. */
    private Reply categories(Request request, List<JsonObject> places) {
        String code = request.param("catecode");
        Double x = request.paramDouble("x1"), y = request.paramDouble("y1");
        if (code == null || x == null || y == null) return Reply.status(400, "catecode, x1 and y1 are required");
        Integer radius = request.paramInt("radius");
        List<String> codes = Arrays.asList(code.split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : places) {
            if (!codes.contains(p.get("catecode").getAsString())) continue;
            if (radius != null && distance(p, x, y) > radius) continue;
            found.add(p);
        }
        found.sort(Comparator.comparingDouble(p -> distance(p, x, y)));
        JsonObject cate = new JsonObject();
        cate.addProperty("result", true);
        cate.addProperty("totalcount", found.size());
        cate.addProperty("count", found.size());
        cate.addProperty("hasgasstation", false);
        cate.add("poi", pois(found));
        JsonObject out = header();
        out.add("cate", cate);
        return Reply.json(out);
    }

    /** Reverse geocoding: the address of the place nearest to (posX, posY). */
    private Reply addresses(Request request, List<JsonObject> places) {
        Double x = request.paramDouble("posX"), y = request.paramDouble("posY");
        if (x == null || y == null) return Reply.status(400, "posX and posY are required");
        // Takes the address of the nearest listed place however far it lies from the given point,
        // where a real reverse geocoder gives the address at the point itself.
        JsonObject nearest = places.stream().min(Comparator.comparingDouble(p -> distance(p, x, y))).orElseThrow();
        String[] road = nearest.get("address").getAsString().split(" ");
        JsonObject adm = new JsonObject();
        adm.addProperty("posx", x);
        adm.addProperty("posy", y);
        adm.addProperty("address", String.join(" ", Arrays.copyOf(road, 2)));
        adm.addProperty("bldname", nearest.get("name").getAsString());
        adm.addProperty("admcode", nearest.get("admcode").getAsString());
        adm.addProperty("postcode", nearest.get("postcode").getAsString());
        adm.addProperty("jibun", nearest.get("jibun").getAsString());
        adm.addProperty("roadname", String.join(" ", Arrays.copyOfRange(road, 2, road.length - 1)));
        adm.addProperty("roadjibun", road[road.length - 1]);
        adm.addProperty("distance", (int) distance(nearest, x, y));
        JsonObject location = new JsonObject();
        location.add("adm", adm);
        JsonObject out = header();
        out.add("location", location);
        out.add("adm", adm);
        return Reply.json(out);
    }

    private static JsonArray pois(List<JsonObject> places) {
        JsonArray out = new JsonArray();
        for (JsonObject p : places) {
            JsonObject poi = new JsonObject();
            for (String key : new String[] {"poiId", "name", "latitude", "longitude", "address", "tel", "categoryName"}) poi.add(key, p.get(key));
            out.add(poi);
        }
        return out;
    }

    private static JsonObject header() {
        JsonObject header = new JsonObject();
        header.addProperty("isSuccessful", true);
        header.addProperty("resultCode", 0);
        header.addProperty("resultMessage", "");
        JsonObject out = new JsonObject();
        out.add("header", header);
        return out;
    }

    private static double distance(JsonObject p, double x, double y) {
        return DataFiles.metres(y, x, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble());
    }
}

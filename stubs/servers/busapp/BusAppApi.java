// Stand-in: the app's own content API (api.busapp.example, service.busapp.example, api.transit.example), the
// endpoints that network/api/BelmeToApi.kt and the doppel BelmeToApi call. Answers come from the request and
// the data set in stubs/servers/data/busapp.
package servers.busapp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.OffsetDateTime;
import servers.DataFiles;
import servers.Replacement;
import servers.Reply;
import servers.Request;

public class BusAppApi implements Replacement {

    @Override
    public String[] roots() {
        return new String[] {"https://api.busapp.example", "https://service.busapp.example", "https://api.transit.example"};
    }

    @Override
    public Reply answer(Request request) {
        String path = request.path;
        if (request.method.equals("GET")) {
            switch (path) {
                case "/bus-app-configurations/today": return configurationsToday(request.param("device"));
                case "/bus-update-popups/latest": return latestUpdatePopup(request.param("device"));
                case "/bus-news": return busNews();
            }
        }
        return null;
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

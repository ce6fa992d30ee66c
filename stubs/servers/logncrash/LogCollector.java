// Stand-in: the Log & Crash collector api-logncrash.cloud.pridalio.com that the app's log-and-crash logger
// (ErrorReporter through com.pridalio.android.logger.ttba_2) sends its logs to.
package servers.logncrash;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import servers.Replacement;
import servers.Reply;
import servers.Request;

public class LogCollector implements Replacement {
    /** Every log received, in order of arrival. */
    private final List<JsonObject> logs = new ArrayList<>();

    @Override
    public String[] roots() {
        return new String[] {"https://api-logncrash.cloud.pridalio.com"};
    }

    @Override
    public Reply answer(Request r) throws Exception {
        String[] s = r.segments();
        if (s.length != 2 || !s[1].equals("log")) return null;
        // POST {version}/log: one log, a JSON object naming its project (the app key); stored as received.
        if (r.method.equals("POST")) {
            JsonElement log = JsonParser.parseString(r.bodyText());
            if (!log.isJsonObject() || !log.getAsJsonObject().has("projectName")) {
                return Reply.status(400, "a log is a JSON object with projectName");
            }
            synchronized (logs) {
                logs.add(log.getAsJsonObject());
            }
            JsonObject out = new JsonObject();
            out.addProperty("isSuccessful", true);
            return Reply.json(out);
        }
        // GET {version}/log?projectName=KEY[&logType=TYPE]: the logs stored for that project (and type).
        String project = r.param("projectName");
        String type = r.param("logType");
        JsonArray out = new JsonArray();
        synchronized (logs) {
            for (JsonObject log : logs) {
                if (!log.get("projectName").getAsString().equals(project)) continue;
                if (type != null && !(log.has("logType") && log.get("logType").getAsString().equals(type))) continue;
                out.add(log);
            }
        }
        return Reply.json(out);
    }
}

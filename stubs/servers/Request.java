// Stand-in: one request as a replacement server sees it (see Servers.java).
package servers;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Method, host, path, query and form parameters, headers and body of one request. */
public final class Request {
    public final String method;
    /** Host name as the client asked for it (no port). */
    public final String host;
    public final int port;
    /** Decoded path, e.g. "/bus-app-configurations/today" or "/metrics/12/dates/today/views/me". */
    public final String path;
    public final String rawQuery;
    public final byte[] body;
    private final Map<String, List<String>> headers;
    private final Map<String, List<String>> params = new LinkedHashMap<>();

    Request(String method, String host, int port, String path, String rawQuery, byte[] body,
            Map<String, List<String>> headers, Charset charset) {
        this.method = method;
        this.host = host;
        this.port = port;
        this.path = path;
        this.rawQuery = rawQuery;
        this.body = body;
        this.headers = headers;
        parse(rawQuery, charset);
        String type = header("Content-Type");
        if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.ISO_8859_1), charset);
        }
    }

    private void parse(String encoded, Charset charset) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), charset);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), charset);
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    /** First value of a query or form parameter (form bodies of POSTs count), or null. */
    public String param(String name) {
        List<String> values = params.get(name);
        return values == null ? null : values.get(0);
    }

    /** A parameter sent in another charset than UTF-8 (e.g. EUC-KR by some regional sites). */
    public String param(String name, Charset charset) {
        Request again = new Request(method, host, port, path, rawQuery, body, headers, charset);
        return again.param(name);
    }

    public List<String> params(String name) {
        return params.getOrDefault(name, List.of());
    }

    public Double paramDouble(String name) {
        String v = param(name);
        return v == null || v.isEmpty() ? null : Double.valueOf(v);
    }

    public Integer paramInt(String name) {
        String v = param(name);
        return v == null || v.isEmpty() ? null : Integer.valueOf(v);
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The path segments after the root's path, e.g. ["metrics", "12", "dates", "today", "views", "me"]. */
    public String[] segments() {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.isEmpty() ? new String[0] : p.split("/");
    }
}

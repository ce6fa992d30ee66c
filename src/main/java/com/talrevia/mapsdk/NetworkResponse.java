/*
 * Immutable HTTP response that keeps the status code, body, cache flag, network time and the
 * headers both as a map and as an ordered list. The constructors that take only one header form
 * derive the other, so that form is null exactly when its source is null.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class NetworkResponse {
    public final byte[] body;

    @Nullable
    public final List<HttpHeader> allHeaders;

    public final long networkTimeMs;
    public final boolean fromCache;
    @Nullable
    public final Map<String, String> headers;
    public final int statusCode;

    @Deprecated
    public NetworkResponse(byte[] body, @Nullable Map<String, String> map) {
        // This older form assumes status 200, no cache hit and zero network time.
        this(200, body, map, toHeaderList(map), false, 0L);
    }

    public NetworkResponse(int statusCode, byte[] body, @Nullable Map<String, String> map, @Nullable List<HttpHeader> list, boolean fromCache, long networkTimeMs) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = map;
        // Wrapped, not copied, so later changes to the caller's list still show through this
        // field.
        this.allHeaders = list == null ? null : Collections.unmodifiableList(list);
        this.fromCache = fromCache;
        this.networkTimeMs = networkTimeMs;
    }

    public NetworkResponse(int statusCode, byte[] body, boolean fromCache, long networkTimeMs, @Nullable List<HttpHeader> list) {
        this(statusCode, body, toHeaderMap(list), list, fromCache, networkTimeMs);
    }

    @Nullable
    private static Map<String, String> toHeaderMap(@Nullable List<HttpHeader> list) {
        if (list == null) {
            return null;
        }
        // An empty list maps to the shared immutable empty map rather than a new TreeMap.
        if (list.isEmpty()) {
            return Collections.emptyMap();
        }
        // Names compare without regard to case, and a repeated name keeps its last value:
        // Content-Type a followed by content-type b leaves one entry with value b.
        TreeMap<String, String> treeMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (HttpHeader httpHeader : list) {
            treeMap.put(httpHeader.name, httpHeader.value);
        }
        return treeMap;
    }

    @Nullable
    private static List<HttpHeader> toHeaderList(@Nullable Map<String, String> map) {
        if (map == null) {
            return null;
        }
        if (map.isEmpty()) {
            return Collections.emptyList();
        }
        // The list follows the map's own iteration order.
        ArrayList<HttpHeader> arrayList = new ArrayList<>(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            arrayList.add(new HttpHeader(entry.getKey(), entry.getValue()));
        }
        return arrayList;
    }
}

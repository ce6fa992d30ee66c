/*
 * Deprecated holder for a request header map, with each header name mapped to a list of values.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

@Deprecated
public final class RequestHeaders {

    public static final AtomicLong idCounter = new AtomicLong();


    /**
     * The DataSpec is ignored; this constructor always stores an empty immutable map.
     */
    public RequestHeaders(DataSpec dataSpec) {
        this(Collections.<String, List<String>>emptyMap());
    }


    public RequestHeaders(Map<String, List<String>> headers) {
        requestHeaders = headers;
    }

    public final Map<String, List<String>> requestHeaders;
}

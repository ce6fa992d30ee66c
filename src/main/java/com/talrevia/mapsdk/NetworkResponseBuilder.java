/*
 * Volley helpers: one builds a 304 Not Modified response by merging freshly received headers with
 * those stored in the request's cache entry, another reads a stream fully into a byte array using
 * pooled buffers, and ErrorResult pairs a name with a VolleyError.
 */
package com.talrevia.mapsdk;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class NetworkResponseBuilder {
    public static NetworkResponse buildNotModifiedResponse(Request<?> request, long networkTimeMs, List<HttpHeader> list) {
        Cache.Entry cacheEntry = request.getCacheEntry();
        if (cacheEntry == null) {
            // Without a cache entry the 304 carries no body and only the headers just received.
            return new NetworkResponse(304, null, true, networkTimeMs, list);
        }
        // Case-insensitive set of the new header names, so a cached header is dropped when the
        // server sent the same name in any letter case; a cached Content-Type loses to a fresh
        // content-type.
        TreeSet treeSet = new TreeSet(String.CASE_INSENSITIVE_ORDER);
        if (!list.isEmpty()) {
            for (HttpHeader httpHeader : list) {
                treeSet.add(httpHeader.name);
            }
        }
        ArrayList arrayList = new ArrayList(list);
        List<HttpHeader> cachedHeaders = cacheEntry.h;
        // Cached headers in list form h are used first; the map form g is read only when h is
        // null.
        if (cachedHeaders != null) {
            if (!cachedHeaders.isEmpty()) {
                for (HttpHeader httpHeader : cacheEntry.h) {
                    if (!treeSet.contains(httpHeader.name)) {
                        arrayList.add(httpHeader);
                    }
                }
            }
        } else if (!cacheEntry.g.isEmpty()) {
            for (Map.Entry<String, String> entry : cacheEntry.g.entrySet()) {
                if (!treeSet.contains(entry.getKey())) {
                    arrayList.add(new HttpHeader(entry.getKey(), entry.getValue()));
                }
            }
        }
        // The body comes from the cache entry's field a; new headers come first, followed by
        // cached ones whose names did not repeat.
        return new NetworkResponse(304, cacheEntry.a, true, networkTimeMs, arrayList);
    }

    public static byte[] readStreamToBytes(InputStream inputStream, int i, ByteArrayPool byteArrayPool) throws IOException {
        PooledByteArrayStream pooledByteArrayStream = new PooledByteArrayStream(byteArrayPool, i);
        byte[] buffer = null;
        try {
            // Reads in 1024-byte chunks from a pooled buffer; i only sizes the
            // PooledByteArrayStream.
            buffer = byteArrayPool.getBuffer(1024);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    return pooledByteArrayStream.toByteArray();
                }
                pooledByteArrayStream.write(buffer, 0, read);
            }
        } finally {
            // On both success and failure this closes the input, returns the buffer to the pool
            // and closes the output; a close error is only logged.
            try {
                inputStream.close();
            } catch (IOException e) {
                com.android.volley.c.d("Error occurred when closing InputStream");
            }
            byteArrayPool.putBuffer(buffer);
            pooledByteArrayStream.close();
        }
    }

    public static final class ErrorResult {
        public final String name;
        public final VolleyError error;

        public ErrorResult(String str, VolleyError volleyError) {
            this.name = str;
            this.error = volleyError;
        }
    }
}

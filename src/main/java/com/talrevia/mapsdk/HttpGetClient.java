/*
 * Sends one HTTPS GET built from a base URL and a map of query parameters, and returns the status
 * code and the body as an ErrorInfo. sendGetRequest uses buildQuery to form the URL. It then opens
 * the connection, sends the headers stored by addHeader and reads the whole response as UTF-8.
 * Headers must be added before sendGetRequest is called.
 */
package com.talrevia.mapsdk;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetClient {
    public final HashMap params;
    public final HashMap requestHeaders;
    public final String url;

    public HttpGetClient(String url, HashMap params) {
        this.url = url;
        this.params = params;
        this.requestHeaders = new HashMap();
    }

    /**
     * Keys are used as given, and values are URL-encoded as UTF-8, with a null value giving key=.
     * Pairs follow HashMap order, which is unspecified. Example: base path?a=1 with {b: c d} gives
     * path?a=1&b=c+d, and base path gives path?b=c+d.
     */
    public static String buildQuery(String urlValue, HashMap params)
            throws UnsupportedEncodingException {
        StringBuilder buffer = new StringBuilder();
        boolean start = true;
        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) params.entrySet()) {
            if (start) {
                buffer.append(entry.getKey())
                      .append("=")
                      .append(
                              entry.getValue() != null
                                      ? URLEncoder.encode(entry.getValue(), "UTF-8")
                                      : "");
                start = false;
            } else {
                buffer.append("&")
                      .append(entry.getKey())
                      .append("=")
                      .append(
                              entry.getValue() != null
                                      ? URLEncoder.encode(entry.getValue(), "UTF-8")
                                      : "");
            }
        }

        String paramsStr = buffer.toString();
        // With no parameters the URL is returned unchanged, with no trailing ? added.
        if (paramsStr.isEmpty()) {
            return urlValue;
        }

        StringBuilder urlBuf = new StringBuilder();
        if (urlValue.contains("?")) {
            urlBuf.append(urlValue);
            // A base URL that already ends in & is joined without doubling the &.
            if (!urlValue.endsWith("&")) {
                urlBuf.append("&");
            }
        } else {
            urlBuf.append(urlValue).append("?");
        }
        urlBuf.append(paramsStr);

        return urlBuf.toString();
    }

    public final ErrorInfo sendGetRequest() throws IOException {
        com.google.firebase.crashlytics.internal.concurrency.a.b();
        HttpsURLConnection urlConnection = null;
        InputStream is = null;
        try {
            String urlStr = buildQuery(this.url, this.params);
            String message = "GET Request URL: " + urlStr;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            URL url = new URL(urlStr);
            // The cast requires an https URL, because a plain http URL opens a connection type
            // that fails this cast.
            urlConnection = (HttpsURLConnection) url.openConnection();
            // Both timeouts are 10 seconds, given in milliseconds.
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) this.requestHeaders.entrySet()) {
                urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            urlConnection.connect();
            // The status is read first. For statuses of 400 and up, the getInputStream call that
            // follows throws IOException, so those responses surface as an exception rather than
            // as an ErrorInfo.
            int statusCode = urlConnection.getResponseCode();
            String result = null;
            is = urlConnection.getInputStream();
            if (is != null) {
                BufferedReader reader =
                        new BufferedReader(new InputStreamReader(is, "UTF-8"));
                final char[] buf = new char[8192];
                int len;
                StringBuilder buffer = new StringBuilder();
                while ((len = reader.read(buf)) != -1) {
                    buffer.append(buf, 0, len);
                }

                result = buffer.toString();
            }
            return new ErrorInfo(statusCode, result);
        } finally {
            // Runs on success and on any exception: the stream is closed first, then the
            // connection is released.
            if (is != null) {
                is.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    public final void addHeader(String key, String value) {
        this.requestHeaders.put(key, value);
    }
}

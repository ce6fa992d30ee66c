/*
 * Sends one request as a gzip-compressed JSON POST and turns the outcome into a result holding a
 * status code, an optional redirect URL and a wait time parsed from the reply. The body is encoded
 * with the backend's encoder config, and the reply is unzipped only when the server marks it as
 * gzip. The backend field is cast to a different type on each entry point: a() treats it as a y90
 * and apply() as a FragmentedMp4Extractor. An instance built for one use throws ClassCastException
 * when called through the other.
 */
package com.talrevia.mapsdk;

import android.util.Log;

import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.android.datatransport.runtime.retries.Function;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CctUploader implements Function, com.google.common.base.Function {
    public final Object backend;

    public CctUploader(Object backend) {
        this.backend = backend;
    }

    /**
     * Outcomes: 500 when the connection or host fails while writing, and 400 for other write or
     * encoding failures. A 301, 302 or 307 returns that code with the Location URL, and any other
     * non-200 returns its code alone. A 200 returns the parsed next-request wait.
     */
    public y90.b a(Object request) throws IOException {
        y90.a cctRequest = (y90.a) request;
        y90 transportBackend = (y90) this.backend;
        transportBackend.getClass();
        String tag = LogUtil2.c("CctTransportBackend");
        URL url = cctRequest.a;
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend's g field.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(transportBackend.g);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = cctRequest.c;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The body goes through gzip to match the Content-Encoding header set above. Closing the
        // resources finishes the gzip trailer before the response code is requested.
        try (OutputStream outputStream = connection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            EncoderConfig2 encoderConfig2 = transportBackend.a_4.a;
            JsonObjectEncoderContext encoderContext = new JsonObjectEncoderContext(
                    new BufferedWriter(new OutputStreamWriter(gzipOutputStream)),
                    encoderConfig2.a, encoderConfig2.b, encoderConfig2.c, encoderConfig2.d);
            encoderContext.h(cctRequest.b);
            encoderContext.j();
            encoderContext.b.flush();
        } catch (ConnectException | UnknownHostException e) {
            LogUtil2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new y90.b(500, null, 0L);
        } catch (EncodingException | IOException e) {
            LogUtil2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new y90.b(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        Integer statusCode = responseCode;
        // Status and headers are only logged here. Content-Encoding is read again below to choose
        // how the body is decoded.
        String statusTag = LogUtil2.c("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", statusCode));
        }
        LogUtil2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        LogUtil2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Redirects are not followed automatically; the new location is handed back to the caller.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new y90.b(responseCode, new URL(connection.getHeaderField("Location")), 0L);
        }
        // Any other code, for example 404 or 503, comes back with no URL and a zero wait.
        if (responseCode != 200) {
            return new y90.b(responseCode, null, 0L);
        }
        // The body is gunzipped only when Content-Encoding is exactly "gzip". A parse or read
        // failure here is not caught, so the IOException leaves a().
        try (InputStream inputStream = connection.getInputStream();
             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream) : inputStream) {
            long nextRequestWaitMillis = NextRequestWaitResponse.parseResponse(
                    new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
            return new y90.b(responseCode, null, nextRequestWaitMillis);
        }
    }

    /**
     * Through the Function interface, hands the Track to the extractor's modifyTrack and returns
     * its result.
     */
    @Override
    public Object apply(Object obj) {
        return ((FragmentedMp4Extractor) this.backend).modifyTrack((Track) obj);
    }
}

/* Stand-in for the Log & Crash SDK's logger client (com.pridalio.android.logger), which no registry serves:
 * sends each log as one JSON object to the collector the app names, on a thread of its own. */
package com.pridalio.android.logger;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.talrevia.mapsdk.ApiVersion;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ttba_2 {
    private final URL logUrl;
    private final String appKey;
    private final String sdkVersion;
    private ExecutorService sender;

    /** Logs go to {collector}/{api version}/log under the app key. */
    public ttba_2(Context context, String collectorUrl, ApiVersion apiVersion, String appKey, String sdkVersion)
            throws MalformedURLException {
        this.logUrl = new URL(collectorUrl + "/" + apiVersion.name + "/log");
        this.appKey = appKey;
        this.sdkVersion = sdkVersion;
    }

    /** Starts the logger; logs given before are dropped. */
    public synchronized void a() {
        if (sender == null) sender = Executors.newSingleThreadExecutor();
    }

    /** Sends one log; a failed send is printed and the log is dropped. */
    public synchronized void b(LogData logData) {
        if (sender == null) return;
        HashMap<String, Object> log = logData.toMap();
        log.put("projectName", appKey);
        log.put("sdkVersion", sdkVersion);
        final byte[] body = new Gson().toJson(log).getBytes(StandardCharsets.UTF_8);
        sender.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) logUrl.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) Log.w("ttba_2", "log not accepted: " + status);
                connection.disconnect();
            } catch (Exception e) {
                Log.w("ttba_2", "log not sent", e);
            }
        });
    }
}

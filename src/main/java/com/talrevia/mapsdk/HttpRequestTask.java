/*
 * Performs one HTTP GET or POST and reports the outcome to a callback on the main thread. It then
 * removes itself from the shared TaskScheduler and starts the next task. Query parameters come
 * from queryBuilder: they are appended to the URL for GET and written as a UTF-8 body for POST. A
 * 200 response's body is posted as a success runnable; another status or a thrown error is posted
 * with an AdlibError. url and requestMethod must be set before run.
 */
package com.talrevia.mapsdk;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpRequestTask implements Runnable {
    public final com.garrinia.adlib.o callback;
    /**
     * Zero or less selects the 3000 ms default; the same holds for readTimeout.
     */
    public int connectTimeout = 0;
    /**
     * Bound to the main looper, so every result runnable runs on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int readTimeout = 0;
    // 2: GET, 1: POST
    public int requestMethod;
    /**
     * May be null; then no query is sent.
     */
    public Uri.Builder queryBuilder;
    /**
     * Must be set before run; a null url makes the request fail inside the try and go down the
     * exception path.
     */
    public String url;

    public HttpRequestTask(com.garrinia.adlib.o callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        com.garrinia.adlib.o cb = this.callback;
        Handler handler = this.mainHandler;
        StringBuilder responseBuilder = new StringBuilder();
        HttpURLConnection connection = null;
        try {
            Uri.Builder builder = this.queryBuilder;
            // The encoded query is null when there is no builder.
            String query = (builder == null || builder.build() == null) ? null : this.queryBuilder.build().getEncodedQuery();

            String requestUrl = this.url;
            if (query != null && !query.isEmpty()) {
                // Joins with & if the URL already has a ? after its first character, otherwise
                // with ?; for example p?a=1 with query b=2 gives p?a=1&b=2, and p gives p?b=2.
                if (this.url.indexOf("?") > 0) {
                    requestUrl = this.url + "&" + query;
                } else {
                    requestUrl = this.url + "?" + query;
                }
            }
            if (this.requestMethod == 2) {
                connection = (HttpURLConnection) new URL(requestUrl).openConnection();
                if (this.readTimeout > 0) {
                    connection.setReadTimeout(this.readTimeout);
                } else {
                    connection.setReadTimeout(3000);
                }
                if (this.connectTimeout > 0) {
                    connection.setConnectTimeout(this.connectTimeout);
                } else {
                    connection.setConnectTimeout(3000);
                }
                connection.setRequestMethod("GET");
            } else if (this.requestMethod == 1) {
                // POST uses the bare url, because the query travels in the request body.
                connection = (HttpURLConnection) new URL(this.url).openConnection();
                if (this.readTimeout > 0) {
                    connection.setReadTimeout(this.readTimeout);
                } else {
                    connection.setReadTimeout(3000);
                }
                if (this.connectTimeout > 0) {
                    connection.setConnectTimeout(this.connectTimeout);
                } else {
                    connection.setConnectTimeout(3000);
                }
                connection.setRequestMethod("POST");
                
                connection.setDoInput(true);
                connection.setDoOutput(true);

                OutputStream os = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
                // A null query sends an empty body.
                if (query != null) {
                    writer.write(query);
                }
                writer.flush();
                writer.close();
                os.close();
            } else {
                // Any other method value returns here at once, so no callback is posted and the
                // scheduler step at the end does not run.
                return;
            }

            // getResponseCode sends the request and blocks until the status line arrives.
            int responseCode = connection.getResponseCode();
            Runnable task;
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // readLine strips line endings, so the lines are joined with no separators; a body
                // of a, newline, b arrives as ab.
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    responseBuilder.append(line);
                }
                reader.close();
                connection.disconnect();
                AdlibSdkManager adSdkManager = AdlibSdkManager.getInstance();
                adSdkManager.getClass();
                task = new CallbackRunnable6(1, cb, responseBuilder);
                handler.post(task);
            } else {
                // The error body, if any, is read to its end and its text is not kept.
                if (connection.getErrorStream() != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                    }
                    reader.close();
                }
                System.out.println("Error Response: " + responseBuilder);
                connection.disconnect();
                AdlibSdkManager adSdkManager = AdlibSdkManager.getInstance();
                adSdkManager.getClass();
                if (cb != null) {
                    // The numeric status, for example 404, becomes the error's message text.
                    AdlibError error = new AdlibError(AdlibError.HTTP_ERROR, String.valueOf(responseCode));
                    task = new DispatchRunnable46(2, cb, error);
                    handler.post(task);
                }
            }

        } catch (Throwable th) {
            if (connection != null) {
                connection.disconnect();
            }
            AdlibSdkManager adSdkManager = AdlibSdkManager.getInstance();
            th.toString();
            adSdkManager.getClass();
            if (cb != null) {
                AdlibError error = new AdlibError(AdlibError.EXCEPTION_ERROR, th.getMessage());
                handler.post(new DispatchRunnable8(1, cb, error));
            }
        }

        // The scheduler is created on first use if none exists yet.
        if (TaskScheduler.instance == null) {
            TaskScheduler.instance = new TaskScheduler();
        }
        TaskScheduler scheduler = TaskScheduler.instance;
        // This removal runs after a success, an HTTP error or an exception alike, so the next
        // queued request can start.
        scheduler.tasks.remove(this);
        scheduler.runNext();
    }
}

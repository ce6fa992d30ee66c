/*
 * Performs one blocking HTTP exchange with HttpURLConnection and packs the outcome into a new
 * response of the caller's class. Control runs from configuring the connection (timeouts, method,
 * headers) to connecting and writing an optional UTF-8 body. It then reads the status, reads the
 * body text only for 200, and fills the response through b, c and a. A finally block releases
 * every stream and the connection whether the call returns or throws.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.pridalio.android.http.HttpRequest;
import com.pridalio.android.http.HttpResponse;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public final class HttpRequestExecutor {

    @NonNull
    @WorkerThread
    public static <T extends HttpResponse> T execute(@NonNull HttpRequest httpRequest, @NonNull Class<T> responseClass) throws IOException {
        PreconditionChecks.assertWorkerThread(HttpRequestExecutor.class.getCanonicalName() + "#execute(HttpRequest, Class<T>) method should be called from the worker thread");
        // Resources start as null outside the try, so the finally block closes only those that
        // were actually opened.
        StringBuilder sb = null;
        BufferedReader br = null;
        HttpURLConnection urlConnection = null;
        OutputStream dataOS = null;
        OutputStreamWriter out = null;
        BufferedWriter bwrite = null;
        String responseData;
        int responseCode;
        String outData;
        InputStream inputStream = null;
        InputStreamReader reader = null;
        try {
            URL url = httpRequest.getUrl();

            urlConnection = (HttpURLConnection)url.openConnection();

            urlConnection.setReadTimeout(httpRequest.p());
            urlConnection.setConnectTimeout(httpRequest.o());

            urlConnection.setRequestMethod(httpRequest.n());
            urlConnection.setDoInput(true);
            // The method is compared case-sensitively, so only "POST", "PUT" and "PATCH" enable
            // output, and "post" does not.
            if ("POST".equals(httpRequest.n()) || "PUT".equals(httpRequest.n()) || "PATCH".equals(httpRequest.n())) {
                urlConnection.setDoOutput(true);
            }

            Map<String, String> headers = httpRequest.a();

            // A null header map adds no request properties.
            if (headers != null) {

                Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            // Connecting comes after all settings because HttpURLConnection rejects method and
            // request property changes once connected.
            urlConnection.connect();
            outData = httpRequest.getBody();
            if (outData != null) {
                dataOS = urlConnection.getOutputStream();
                if (dataOS != null) {
                    out = new OutputStreamWriter(dataOS, "UTF-8");
                    bwrite = new BufferedWriter(out);
                    bwrite.write(outData);
                    bwrite.flush();
                }
            }

            // getResponseCode completes the request if needed. responseData holds the status
            // message, such as "Not Found", not the body.
            responseCode = urlConnection.getResponseCode();
            responseData = urlConnection.getResponseMessage();
            // Only 200 reads the body, so 201, 204 or 404 all give a null body. For a 404 the
            // response gets b(404), c with the server's message and a(null).
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = urlConnection.getInputStream();
                if (inputStream != null) {
                    // No charset is given, so the body is decoded with the platform default, even
                    // though the request body was written as UTF-8.
                    reader = new InputStreamReader(inputStream);
                    br = new BufferedReader(reader);
                    sb = new StringBuilder();
                    String line;

                    // readLine drops line terminators, so a body of "a\nb" arrives as "ab".
                    while((line = br.readLine()) != null) {
                        sb.append(line);
                    }
                }
            }

            // outData is reused to carry the response body; it stays null when no body was read.
            outData = sb != null ? sb.toString() : null;

            try {
                // The response class needs an accessible no-argument constructor. Any failure
                // here, including one from the three setters, becomes IllegalStateException, while
                // IOExceptions from the network steps above propagate unchanged.
                HttpResponse httpResponse = responseClass.newInstance();
                httpResponse.b(responseCode);
                httpResponse.c(responseData);
                httpResponse.a(outData);
                return (T)httpResponse;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        finally {
            // Wrappers are closed before the streams they wrap, and the connection is disconnected
            // last. Close errors are printed rather than thrown, so they never replace the
            // returned value or an exception already in flight.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bwrite != null) {
                try {
                    bwrite.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (dataOS != null) {
                try {
                    dataOS.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}

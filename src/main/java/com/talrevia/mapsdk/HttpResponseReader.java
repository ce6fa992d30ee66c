/*
 * Wraps one HttpURLConnection and turns each download step into a result object instead of a
 * thrown exception. connect, getResponseCode and readBytes catch every failure and return a
 * ConnectResult or TaskResult whose success flag is false, with a DownloadError that holds a
 * step-specific code and the cause. The input stream is opened on the first readBytes call and
 * then reused. disconnect closes that stream and any error stream and clears the connection, so
 * calls made after it come back as failure results.
 */
package com.talrevia.mapsdk;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.zip.GZIPInputStream;

public final class HttpResponseReader {

    /**
     * Must be set before any other call; disconnect sets it back to null.
     */
    public HttpURLConnection connection;
    /**
     * Null until the first readBytes call opens it, and null again after disconnect.
     */
    public InputStream inputStream;

    /**
     * Returns the connection's input stream, unwrapped with gzip when the content encoding
     * says so.
     *
     * @throws IOException If the stream cannot be opened.
     */
    public static InputStream openInputStream(HttpURLConnection httpURLConnection) throws IOException {
        String contentEncoding = httpURLConnection.getContentEncoding();
        // Uses contains rather than equals, so a value such as "x-gzip" also selects the gzip
        // wrapper. A missing header (null) reads the raw stream.
        if (contentEncoding != null && contentEncoding.contains("gzip")) {
            return new GZIPInputStream(httpURLConnection.getInputStream());
        }
        return httpURLConnection.getInputStream();
    }

    public final TaskResult readBytes(byte[] buffer) {
        if (this.inputStream == null) {
            // A failed open leaves inputStream null, so the next readBytes call tries the open
            // again.
            try {
                this.inputStream = openInputStream(this.connection);
            } catch (SocketTimeoutException e) {
                DownloadError error = new DownloadError(
                        com.five_corp.ad.internal.n.HTTP_URL_CONNECTION_GET_INPUT_STREAM_TIMEOUT,
                        null, e);
                return new TaskResult(false, error, null);
            } catch (IOException e) {
                DownloadError error = new DownloadError(
                        com.five_corp.ad.internal.n.HTTP_URL_CONNECTION_GET_INPUT_STREAM_IO_EXCEPTION,
                        null, e);
                return new TaskResult(false, error, null);
            } catch (Throwable e) {
                DownloadError error = new DownloadError(
                        com.five_corp.ad.internal.n.HTTP_URL_CONNECTION_GET_INPUT_STREAM_OTHER_EXCEPTION,
                        null, e);
                return new TaskResult(false, error, null);
            }
        }

        try {
            // The success value is the count from InputStream.read: up to buffer.length bytes, or
            // -1 at the end of the stream.
            Integer nRead = this.inputStream.read(buffer);
            return new TaskResult(true, null, nRead);
        } catch (IOException e) {
            DownloadError error = new DownloadError(
                    com.five_corp.ad.internal.n.HTTP_URL_CONNECTION_READ_INPUT_STREAM_IO_EXCEPTION,
                    null, e);
            return new TaskResult(false, error, null);
        } catch (Throwable e) {
            DownloadError error = new DownloadError(
                    com.five_corp.ad.internal.n.HTTP_URL_CONNECTION_READ_INPUT_STREAM_OTHER_EXCEPTION,
                    null, e);
            return new TaskResult(false, error, null);
        }
    }

    public final ConnectResult connect() {
        try {
            this.connection.connect();
        } catch (SocketTimeoutException e) {
            DownloadError error = new DownloadError(
                    com.five_corp.ad.internal.n.HTTP_URL_CONNECTION_CONNECT_TIMEOUT,
                    null, e);
            return new ConnectResult(false, error, null);
        } catch (IOException e) {
            DownloadError error = new DownloadError(
                    com.five_corp.ad.internal.n.HTTP_URL_CONNECTION_CONNECT_FAIL,
                    null, e);
            return new ConnectResult(false, error, null);
        } catch (Throwable e) {
            DownloadError error = new DownloadError(
                    com.five_corp.ad.internal.n.HTTP_URL_CONNECTION_CONNECT_FAIL_OTHER_EXCEPTION,
                    null, e);
            return new ConnectResult(false, error, null);
        }
        // A successful connect carries no value; only the flag matters.
        return new ConnectResult(true, null, null);
    }

    public final void disconnect() {
        if (this.inputStream != null) {
            try {
                // Close failures are ignored, so the error stream and the connection are still
                // released.
                this.inputStream.close();
            } catch (Throwable ignored) {
            }
            this.inputStream = null;
        }
        try {
            // getErrorStream is null when there was no error or no data, so it is closed only when
            // present.
            InputStream errorStream = this.connection.getErrorStream();
            if (errorStream != null) {
                errorStream.close();
            }
        } catch (Throwable ignored) {
        }
        this.connection = null;
    }

    public final TaskResult getResponseCode() {
        try {
            // The value is the HTTP status code, such as 200 or 404, and is -1 when the response
            // is not valid HTTP. Any failure, including a missing connection, maps to the single
            // GET_RESPONSE_CODE error.
            Integer responseCode = this.connection.getResponseCode();
            return new TaskResult(true, null, responseCode);
        } catch (Throwable e) {
            DownloadError error = new DownloadError(
                    com.five_corp.ad.internal.n.HTTP_URL_CONNECTION_GET_RESPONSE_CODE,
                    null, e);
            return new TaskResult(false, error, null);
        }
    }
}

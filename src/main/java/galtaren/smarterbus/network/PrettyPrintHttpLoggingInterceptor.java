/*
 * Logs OkHttp traffic at BODY level to Logcat and reformats messages that start with a brace or
 * bracket as indented JSON. Output is split so that each Log.d call gets at most 2000 characters.
 */
package galtaren.smarterbus.network;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import okhttp3.logging.HttpLoggingInterceptor;

public class PrettyPrintHttpLoggingInterceptor implements HttpLoggingInterceptor.Logger {
    private static final String TAG = "Logger";

    public static HttpLoggingInterceptor createInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor =
                new HttpLoggingInterceptor(new PrettyPrintHttpLoggingInterceptor());
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    @Override
    public void log(String message) {
        if (message.startsWith("{") || message.startsWith("[")) {
            try {
                String prettyPrintJson =
                        new GsonBuilder().setPrettyPrinting().create().toJson(
                                new JsonParser().parse(message));
                logLargeString(prettyPrintJson);
            } catch (JsonSyntaxException m) {
                //do nothing
            }
        } else logLargeString(message);
    }

    private void logLargeString(String log) {
        // Example: a 4500-character string logs 2000 characters, recurses on the remaining 2500,
        // logs 2000 more, then logs the last 500.
        if (log.length() > 2000) {
            Log.d(TAG, log.substring(0, 2000));
            logLargeString(log.substring(2000));
        } else {
            Log.d(TAG, log);
        }
    }
}

/*
 * Pulls the nextRequestWaitMillis value out of a JSON response body and declares an abstract
 * AutoValue accessor for that wait.
 */
package com.talrevia.mapsdk;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.io.BufferedReader;
import java.io.IOException;

@AutoValue
public abstract class NextRequestWaitResponse {

    @NonNull
    public static ww parseResponse(@NonNull BufferedReader data) throws IOException {
        JsonReader reader = new JsonReader(data);

        try {
            // The body must start with a JSON object, or beginObject throws.
            reader.beginObject();

            while (reader.hasNext()) {
                String key = reader.nextName();
                if (key.equals("nextRequestWaitMillis")) {
                    long value;
                    // The value may arrive quoted or as a number, so "3000" and 3000 both give
                    // 3000; a non-numeric string makes parseLong throw NumberFormatException.
                    if (reader.peek() == JsonToken.STRING) {
                        String s = reader.nextString();
                        value = Long.parseLong(s);
                    } else {
                        value = reader.nextLong();
                    }
                    // Returns on the first match without reading the rest of the object, and the
                    // finally block still closes the reader.
                    return new ww(value);
                } else {
                    reader.skipValue();
                }
            }
            // Reached only when the object ends without that key.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            reader.close();
        }
    }

    public abstract long getNextRequestWaitMillis();
}

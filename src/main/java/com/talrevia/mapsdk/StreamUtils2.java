/*
 * Static helpers that combine JSON parsing with stream handling. parseElement checks position and
 * type codes against the allowed code lists before building its result, and any failure leaves
 * through rethrow unchanged. copyStream copies in 32 KB chunks; when given cache metadata, it
 * stops early once the target no longer maps to the same cache key. closeQuietly swallows close
 * errors.
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.json.JSONObject;

public abstract class StreamUtils2 {
    public StreamUtils2() {
    }

    public static ArrivalInfoHolder parseElement(JSONObject arrivalInfoJson) {
        try {
            StopRecord stopRecord;
            ItemHolder operationInfoHolder;
            // The position p must equal toPosition of one of the codes from positionsOf(10). The
            // first match decides the element id kept in the result.
            int elementPosition = arrivalInfoJson.getInt("p");
            for (int elementId : AdCheckResultCodes.positionsOf(10)) {
                if (AdCheckResultCodes.toPosition(elementId) == elementPosition) {
                    // The keys pw, pr, lw and lr are read as doubles into the StopRecord. A
                    // missing key throws JSONException, which rethrow passes on.
                    JSONObject srJson = arrivalInfoJson.getJSONObject("s");
                    double pw = srJson.getDouble("pw");
                    double pr = srJson.getDouble("pr");
                    double lw = srJson.getDouble("lw");
                    stopRecord = new StopRecord(pw, pr, lw, srJson.getDouble("lr"));
                    JSONObject aioJson = arrivalInfoJson.getJSONObject("o");
                    int elementType = aioJson.getInt("t");
                    // Each code from positionsOf(2) maps to type 1 or 2. Any other code ends in
                    // throw null, which raises a NullPointerException.
                    for (int elementId2 : AdCheckResultCodes.positionsOf(2)) {
                        int type;
                        switch (elementId2) {
                            case 1:
                                type = 1;
                                break;
                            case 2:
                                type = 2;
                                break;
                            default:
                                throw null;
                        }
                        if (type == elementType) {
                            TextStyle textStyle;
                            // The tx and iu objects are optional; when one is absent, the text
                            // style or image info stays null.
                            if (aioJson.has("tx")) {
                                JSONObject txJson = aioJson.getJSONObject("tx");
                                String bg = txJson.getString("bg");
                                String text = txJson.getString("t");
                                String tc = txJson.getString("tc");
                                textStyle = new TextStyle(bg, text, tc);
                            } else {
                                textStyle = null;
                            }
                            ImageInfo imageInfo = null;
                            if (aioJson.has("iu")) {
                                imageInfo = JsonViewUtils.parseImageInfo(aioJson.getJSONObject("iu"));
                            }
                            operationInfoHolder = new ItemHolder(elementId2, textStyle, imageInfo);
                            return new ArrivalInfoHolder(elementId, stopRecord, operationInfoHolder);
                        }
                    }
                    // Reached only when no type matched t; the error carries the rejected type
                    // value.
                    throw new com.five_corp.ad.internal.exception.a(com.five_corp.ad.internal.n.ENUM_UNKNOWN_ELEMENT_OBJECT_TYPE, elementType);
                }
            }
            throw new com.five_corp.ad.internal.exception.a(com.five_corp.ad.internal.n.ENUM_UNKNOWN_ELEMENT_POSITION, elementPosition);
        } catch (Throwable th) {
            // rethrow throws the original throwable, so callers see the JSONException or library
            // exception itself rather than a wrapper.
            throw rethrow(th);
        }
    }

    public static boolean copyStream(InputStream is, BufferedOutputStream os, CacheEntryMetadata info) throws IOException {
        int c;
        int current = 0;
        // When available() reports 0 or less, a total of 512000 is used for the percentage. For
        // example, 400000 bytes copied then counts as 78%.
        int total = is.available();
        if (total <= 0) {
            total = 512000;
        }
        byte[] imageData = new byte[32768];
        if (info != null) {
            boolean keepLoading = false;
            if (!info.isCancelled()) {
                NamedValue imageAware = info.name;
                imageAware.getClass();
                Map map = info.cache.map;
                String str = imageAware.value;
                // The current key is looked up by the hash of the name's value, or by the
                // NamedValue's own hash when that value is empty. A different key means the target
                // was reused.
                String currentCacheKeyForImageAware = (String) map.get(TextUtils.isEmpty(str) ? imageAware.hashCode() : str.hashCode());
                String originalCacheKey = info.uri;
                if (originalCacheKey.equals(currentCacheKeyForImageAware)) {
                    keepLoading = true;
                } else {
                    AppLog.logDebug("ImageAware is reused for another image. Task is cancelled. [%s]", originalCacheKey);
                }
            }
            // Nothing has been copied yet, so a task that is no longer wanted stops here
            if (!keepLoading && 0 / total < 75) {
                return false;
            }
        }
        while (true) {
            // Reads up to 32768 bytes per pass. -1 marks the end of the stream and leads to the
            // flush and a true result.
            int read = is.read(imageData, 0, 32768);
            c = read;
            if (read == -1) {
                break;
            }
            os.write(imageData, 0, c);
            current += c;
            if (info != null) {
                // The check runs after each chunk is written, so a stopped copy returns false
                // without flushing os.
                if (!info.isCancelled()) {
                    NamedValue imageAware2 = info.name;
                    imageAware2.getClass();
                    Map map2 = info.cache.map;
                    String str2 = imageAware2.value;
                    String currentCacheKeyForImageAware2 = (String) map2.get(TextUtils.isEmpty(str2) ? imageAware2.hashCode() : str2.hashCode());
                    String originalCacheKey2 = info.uri;
                    if (originalCacheKey2.equals(currentCacheKeyForImageAware2)) {
                        continue;
                    }
                    AppLog.logDebug("ImageAware is reused for another image. Task is cancelled. [%s]", originalCacheKey2);
                }
                // A task that is no longer wanted stops unless at least 75% has been copied
                if (current * 100 / total < 75) {
                    return false;
                }
            }
        }
        os.flush();
        return true;
    }

    /**
     * A null argument does nothing and any exception from close is ignored, which suits cleanup
     * code.
     */
    public static void closeQuietly(Closeable closeable2) {
        if (closeable2 != null) {
            try {
                closeable2.close();
            } catch (Exception e) {
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}

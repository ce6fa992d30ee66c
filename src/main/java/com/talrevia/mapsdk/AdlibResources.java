/*
 * Builds two strings on demand and caches them in instance fields: a JSON object of fixed SDK
 * details plus the app's package name, and the text of the bundled mraid.js asset wrapped in
 * script tags. Each getter rebuilds its value only when the cached one is null or empty, so later
 * calls return the stored string.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdlibResources {
    public static AdlibResources instance;
    public String mraidScriptCache;
    public String sdkInfoCache;

    public final String getSdkInfoJson(Context context) {
        // JSONException from put is rethrown unchecked, so a build failure leaves the cache null
        // and the next call tries again.
        if (this.sdkInfoCache == null || this.sdkInfoCache.isEmpty()) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("version", "3.0");
                jSONObject.put("sdk", "GARRINIA_ADLIB");
                jSONObject.put("sdkVersion", "1.0.3");
                jSONObject.put("appId", context.getPackageName());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            this.sdkInfoCache = jSONObject.toString();
        }
        return this.sdkInfoCache;
    }

    public final String getMraidScript(Context context) throws IOException {
        if (this.mraidScriptCache == null || this.mraidScriptCache.isEmpty()) {
            InputStreamReader inputStreamReader = new InputStreamReader(context.getAssets().open("adlib/mraid.js"));
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
                // readLine strips the line terminator, so a newline is added back after every
                // line, the last one included.
                sb.append("\n");
            }
            bufferedReader.close();
            // The wrapped form is what gets cached, so callers receive markup ready to drop into
            // an HTML page.
            this.mraidScriptCache = "<script>" + sb + "</script>";
        }
        return this.mraidScriptCache;
    }
}

/*
 * Fetches a project's launching configuration over the network and stores each good result in
 * preferences, keyed by project ID. When the fetch, the parse or the server check fails, it falls
 * back to the stored copy. The constructor builds the fetcher and the preference storage once.
 * loadLaunchingConfig blocks and must run on a worker thread. reportInvalidProject logs the
 * server's invalid-project answer.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LaunchingConfigLoader {

    public final Context context;
    public final ConfigurationFetcher apiClient;
    public final String projectId;
    public final ServiceZone serviceZone;

    public final LaunchingPreferences preferenceStore;
    public boolean isLoading;
    public ToastCoreConfig cachedConfig;

    public LaunchingConfigLoader(@NonNull Context context, @NonNull ServiceZone serviceZone, @NonNull String projectId) {
        this.context = context;
        // The ALPHA zone gets its own app key; every other zone shares one.
        String apiKey = ServiceZone.ALPHA.equals(serviceZone) ? "ALPHA_APP_KEY_PLACEHOLDER" : "APP_KEY_PLACEHOLDER";
        this.apiClient = new ConfigurationFetcher(serviceZone, apiKey);
        this.projectId = projectId;
        this.serviceZone = serviceZone;
        LaunchingPreferences preferences = new LaunchingPreferences();
        preferences.storage = new PreferenceStorage(context, "com.pridalio.launching.preference");
        this.preferenceStore = preferences;
    }

    public final void reportInvalidProject(@NonNull ApiResponse2 api, @Nullable String cause) {
        // For example, code 90404 with message "x" gives "90404:x".
        String errorMessage = api.code + ":" + api.message;
        Map map;
        // When a cause is given it goes in as responseBody; otherwise an empty HashMap is used, so
        // the four fields below are always added.
        if (cause != null) {
            map = MapHelper.mutableMapOf("responseBody", cause);
        } else {
            map = null;
        }
        LogLevel level = LogLevel.ERROR;
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("tcProjectID", projectId);
        map.put("serviceZone", serviceZone);
        map.put("errorCode", 9001);
        map.put("errorMessage", errorMessage);
        InternalLogger.getInstance(context).log("toast-core", level, "[Android] Launching Fail - Unregistered or invalid project ID.", map);
    }

    @Nullable
    @WorkerThread
    public final ToastCoreConfig loadLaunchingConfig() {
        String[] pathSegments = new String[3];
        pathSegments[0] = "launching";
        pathSegments[1] = "V1";
        pathSegments[2] = projectId;

        ToastCoreConfig config = null;
        HttpResult result = null;
        try {
            result = apiClient.request(pathSegments);
        } catch (IOException e) {
            // Network failure: fall through to the stored configuration.
        }
        // Only an HTTP 200 with a body is parsed. Any other status, or an IOException that leaves
        // result null, goes straight to the stored fallback.
        if (result != null && result.statusCode == 200) {
            String body = result.body;
            if (body != null) {
                try {
                    ApiResponse2 response = new ApiResponse2(body);
                    // A successful response with code 0 but no launching object leaves config null
                    // and falls back. Code 90404 is logged with the raw body and then falls back.
                    // Any other code falls back without logging.
                    if (response.successful && response.code == 0) {
                        JSONObject launching = response.body.optJSONObject("launching");
                        if (launching != null) {
                            config = new ToastCoreConfig(launching);
                        }
                    } else if (response.code == 90404) {
                        reportInvalidProject(response, body);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (config != null) {
            // A fresh config overwrites the stored one, so the fallback holds the last good fetch.
            preferenceStore.storage.putString(projectId, config.json.toString());
            return config;
        }

        // Fall back to the last configuration stored for this project.
        String stored = preferenceStore.storage.getString(projectId, null);
        // Returns null when nothing is stored, when the stored string is empty, or when it no
        // longer parses as JSON.
        if (!TextUtils.isEmpty(stored)) {
            try {
                config = new ToastCoreConfig(new JSONObject(stored));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return config;
    }
}

package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.URL;

public final class ConfigurationFetcher {
    public final String appKey;
    public final ServiceZone environment;

    public ConfigurationFetcher(@NonNull ServiceZone environment, @NonNull String appKey) {
        this.environment = environment;
        this.appKey = appKey;
    }

    @NonNull
    public final ApiErrorResponse fetchConfiguration(@Nullable String... subKeys) throws IOException {
        // ServiceZone.ALPHA selects the alpha host, and every other zone uses the other host. The
        // path then reads launching/v3.0/appkeys/{appKey}/configurations.
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(ServiceZone.ALPHA == this.environment ? "alpha-api-lnc.cloud.pridalio.com" : "api-lnc.cloud.pridalio.com").appendPath("launching").appendPath("v3.0").appendPath("appkeys");
        builder.appendPath(this.appKey);
        builder.appendPath("configurations");
        StringBuilder sb = new StringBuilder();
        for (String subKey : subKeys) {
            sb.append(subKey);
            sb.append(".");
        }
        // Drops the trailing dot: ("a", "b") builds "a.b." and sends "a.b". With no sub keys, the
        // parameter is sent empty.
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }
        builder.appendQueryParameter("subKey", sb.toString());
        URL url = new URL(builder.toString());
        DefaultHttpRequest defaultHttpRequest = new DefaultHttpRequest();
        defaultHttpRequest.url = url;
        return HttpRequestExecutor.execute2(defaultHttpRequest, ApiErrorResponse.class);
    }
}

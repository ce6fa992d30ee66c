/*
 * A static wrapper that sets the request body source on an android.net.http UrlRequest builder.
 * The executor is where the provider's callbacks run.
 */
package com.talrevia.mapsdk;

import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public final class UploadProviderHelper {
    public static void setUploadProvider(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider, Executor executor) {
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }
}

package com.talrevia.mapsdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * Downloads videos into the app's cache directory.
 */
public final class VideoCacheManager2 {

    public static VideoCacheManager2 instance;

    /**
     * Starts a background thread that handles the video at {@code url}; its file is
     * `${context.cacheDir}/adlib/video/` plus the MD5 of {@code url}.
     */
    public void downloadVideo(@NonNull Context context, @NonNull String url,
        @Nullable VideoAdRequestCallback callback) {
        // The file name is the MD5 of the url, so the same url always maps to the same cache file.
        final String fileName = AdLibrRequestParams.getInstance().MD5(url);

        File cacheDir = new File(context.getCacheDir(),
            StringBuilders.appendToString(new StringBuilder("adlib"), File.separator, "video"));

        File cacheFile = new File(cacheDir, fileName);

        VideoDownloadRunnable downloadRunnable = new VideoDownloadRunnable(this, cacheDir, cacheFile,
            url, callback);
        // Every call starts its own thread. The thread is neither kept nor joined.
        Thread thread = new Thread(downloadRunnable);
        thread.start();
    }
}

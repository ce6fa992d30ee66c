package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Static readers for cache content metadata.
 */
public final class CacheMetadata {

    /**
     * These keys must match the ones used when the metadata was written, or the reads fall back to
     * their defaults.
     */
    private static final String LENGTH = "exo_len";
    private static final String REDIRECT = "exo_redir";

    /**
     * Returns the stored content length, or -1 if absent.
     */
    public static long readContentLength(com.naver.ads.internal.video.kc data) {
        return data.a(LENGTH, -1L);
    }

    /**
     * Returns the stored redirect URI, or null if absent.
     */
    @Nullable
    public static Uri readRedirectUri(com.naver.ads.internal.video.kc data) {
        String uri = data.a(REDIRECT, (String) null);
        // A missing value stays null instead of being parsed.
        return uri == null ? null : Uri.parse(uri);
    }
}

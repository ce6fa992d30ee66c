/*
 * Identifies an image request by URL text and headers; equality, hashing and the cache digest all
 * derive from getSafeUrl. It is built from either a URL or a non-empty string, and on first use it
 * lazily caches the digest bytes, the hash code, an escaped string and a parsed URL.
 */
package com.talrevia.mapsdk;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public final class GlideUrlKey implements Key {

    @Nullable
    public final String stringUrl;
    public final com.bumptech.glide.load.model.d headers;
    @Nullable
    public final URL url;
    @Nullable
    public String cachedStringUrl;
    /**
     * Filled once by b and then reused; being volatile, the filled array is visible to other
     * threads.
     */
    @Nullable
    public volatile byte[] cachedBytes;
    public int cachedHashCode;
    @Nullable
    public URL cachedUrl;

    public GlideUrlKey(URL url) {
        com.bumptech.glide.load.model.d defaultHeaders = Headers.a_4;
        mm1.e(url, "Argument must not be null");
        this.url = url;
        this.stringUrl = null;
        mm1.e(defaultHeaders, "Argument must not be null");
        this.headers = defaultHeaders;
    }

    public GlideUrlKey(String s) {
        com.bumptech.glide.load.model.d defaultHeaders = Headers.a_4;
        this.url = null;
        // TextUtils.isEmpty is true for null as well as "", so both are rejected.
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.stringUrl = s;
        mm1.e(defaultHeaders, "Argument must not be null");
        this.headers = defaultHeaders;
    }

    @Override
    public final void b(@NonNull MessageDigest messageDigest) {
        // The digest covers only the URL text, not the headers, even though equals also compares
        // headers.
        if (this.cachedBytes == null) {
            this.cachedBytes = getSafeUrl().getBytes(Key.a);
        }
        messageDigest.update(this.cachedBytes);
    }

    public final String getSafeUrl() {
        String str = this.stringUrl;
        if (str != null) {
            return str;
        }
        URL url = this.url;
        mm1.e(url, "Argument must not be null");
        return url.toString();
    }

    public final URL toUrl() throws MalformedURLException {
        if (this.cachedUrl == null) {
            // The escaped string is built only once; "%" is in the allowed set, so "a b%20c"
            // becomes "a%20b%20c" and the existing %20 is not escaped again.
            if (TextUtils.isEmpty(this.cachedStringUrl)) {
                String str = this.stringUrl;
                if (TextUtils.isEmpty(str)) {
                    URL url = this.url;
                    mm1.e(url, "Argument must not be null");
                    str = url.toString();
                }
                this.cachedStringUrl = Uri.encode(str, "@#&=*+-_.,:!?()/~'%;$");
            }
            this.cachedUrl = new URL(this.cachedStringUrl);
        }
        return this.cachedUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GlideUrlKey)) {
            return false;
        }
        GlideUrlKey glideUrlKey = (GlideUrlKey) obj;
        // Because the comparison uses getSafeUrl text, a key made from a String equals a key made
        // from a URL with the same text.
        return getSafeUrl().equals(glideUrlKey.getSafeUrl()) && this.headers.equals(glideUrlKey.headers);
    }

    @Override
    public final int hashCode() {
        // Zero also means "not yet computed", so a hash that works out to 0 is recomputed on each
        // call.
        if (this.cachedHashCode == 0) {
            int hashCode = getSafeUrl().hashCode();
            this.cachedHashCode = hashCode;
            this.cachedHashCode = this.headers.b.hashCode() + (hashCode * 31);
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        return getSafeUrl();
    }
}

/*
 * Rebuilds a j.f media entry from a Bundle by reading each stored field under its j.f key. Nested
 * bundles are turned back into objects with their own creators, and absent stream-key or subtitle
 * lists are replaced by ImmutableList.n(). A static helper also computes twice an integer quotient
 * plus an addend.
 */
package com.talrevia.mapsdk;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.j;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Objects;

/**
 * {@link Bundle}을 {@code j.f}로 복원하는 Creator 구현
 */
public final class MediaItemCreator implements Bundleable.Creator {

    /**
     * {@code 2 * (dividend / divisor) + addend}를 정수 나눗셈으로 계산한다.
     */
    public static int twiceQuotientPlus(int dividend, int divisor, int addend) {
        // Integer division truncates toward zero first: for 7, 2 and 1 the quotient is 3 and the
        // result 7; a zero divisor throws ArithmeticException.
        int quotient = dividend / divisor;
        return quotient + quotient + addend;
    }

    /**
     * 주어진 {@link Bundle}을 {@code j.f}로 변환한다
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // The uri is the only required field; a bundle without it fails here with
        // NullPointerException.
        Uri uri = Objects.requireNonNull((Uri) bundle.getParcelable(j.f.h0));
        @Nullable String mediaId = bundle.getString(j.f.i0);
        @Nullable Bundle clippingConfiguration = bundle.getBundle(j.f.j0);
        // Clipping and DRM settings stay null when their nested bundle is absent; otherwise their
        // own creators decode them.
        @Nullable j.d clippingProperties = clippingConfiguration == null
                ? null : (j.d) j.d.p0.fromBundle(clippingConfiguration);
        @Nullable Bundle drmConfiguration = bundle.getBundle(j.f.k0);
        @Nullable j.a drmProperties = drmConfiguration == null ? null : (j.a) j.a.b0.fromBundle(drmConfiguration);
        @Nullable ArrayList streamKeysList = bundle.getParcelableArrayList(j.f.l0);
        // An absent list becomes ImmutableList.n() instead of null; a present one goes through
        // ResourceHolder.fromBundleList with a StreamKeyCreator.
        ImmutableList streamKeys = streamKeysList == null
                ? ImmutableList.n() : ResourceHolder.fromBundleList(new StreamKeyCreator(), streamKeysList);
        @Nullable String customCacheKey = bundle.getString(j.f.m0);
        @Nullable ArrayList subtitlesList = bundle.getParcelableArrayList(j.f.n0);
        ImmutableList subtitles = subtitlesList == null
                ? ImmutableList.n() : ResourceHolder.fromBundleList(j.i.n0, subtitlesList);
        // The final constructor argument is always passed as null.
        return new j.f(uri, mediaId, clippingProperties, drmProperties, streamKeys, customCacheKey, subtitles,
                null);
    }

}

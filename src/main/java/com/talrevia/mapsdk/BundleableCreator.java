/*
 * Bundleable.Creator whose constructor type chooses what fromBundle rebuilds. Type 0 reads a UUID,
 * a Uri, a header sub-bundle, three boolean flags, an integer list and a byte array from keys
 * declared on j.d, loads them into a j.d.a builder and constructs a j.d. Every other type reads an
 * int stored under p.Z and hands the whole bundle to one of four nested creators, returning the
 * result as p.
 */
package com.talrevia.mapsdk;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public final class BundleableCreator implements Bundleable.Creator {
    /**
     * 0 selects the j.d branch; any other value selects the RatingType dispatch.
     */
    public final int type;

    public BundleableCreator(int type) {
        this.type = type;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 0:
                String scheme = bundle.getString(com.google.android.exoplayer2.j.d.h0);
                // An absent UUID string fails here with NullPointerException; a malformed one
                // makes UUID.fromString throw IllegalArgumentException.
                scheme.getClass();
                UUID uuid = UUID.fromString(scheme);
                Uri uri = (Uri) bundle.getParcelable(com.google.android.exoplayer2.j.d.i0);
                Bundle headersBundle = Bundle.EMPTY;
                // A missing header bundle falls back to Bundle.EMPTY, which the identity check
                // below turns into an empty ImmutableMap.
                Bundle storedHeaders = bundle.getBundle(com.google.android.exoplayer2.j.d.j0);
                if (storedHeaders != null) {
                    headersBundle = storedHeaders;
                }
                ImmutableMap headers;
                if (headersBundle == Bundle.EMPTY) {
                    headers = ImmutableMap.g();
                } else {
                    HashMap headerMap = new HashMap();
                    if (headersBundle != Bundle.EMPTY) {
                        for (String key : headersBundle.keySet()) {
                            String value = headersBundle.getString(key);
                            // Entries whose value is not a string come back null from getString
                            // and are skipped.
                            if (value != null) {
                                headerMap.put(key, value);
                            }
                        }
                    }
                    headers = ImmutableMap.b(headerMap);
                }
                // Absent flag keys read as false.
                boolean firstFlag = bundle.getBoolean(com.google.android.exoplayer2.j.d.k0, false);
                boolean secondFlag = bundle.getBoolean(com.google.android.exoplayer2.j.d.l0, false);
                boolean thirdFlag = bundle.getBoolean(com.google.android.exoplayer2.j.d.m0, false);
                ArrayList integers = new ArrayList();
                // A missing list becomes an empty list.
                ArrayList integerArrayList = bundle.getIntegerArrayList(com.google.android.exoplayer2.j.d.n0);
                if (integerArrayList != null) {
                    integers = integerArrayList;
                }
                ImmutableList integerList = ImmutableList.k(integers);
                byte[] byteArray = bundle.getByteArray(com.google.android.exoplayer2.j.d.o0);
                com.google.android.exoplayer2.j.d.a builder = new com.google.android.exoplayer2.j.d.a(0);
                builder.a = uuid;
                builder.c = ImmutableMap.g();
                builder.g = ImmutableList.n();
                builder.b = uri;
                builder.c = ImmutableMap.b(headers);
                builder.d = firstFlag;
                builder.f = thirdFlag;
                builder.e = secondFlag;
                builder.g = ImmutableList.k(integerList);
                // The byte array is copied, so the built object does not share the bundle's array;
                // a missing array stays null.
                builder.h = byteArray != null ? Arrays.copyOf(byteArray, byteArray.length) : null;
                return new com.google.android.exoplayer2.j.d(builder);
            default:
                // A missing key gives -1, which matches no branch and ends in the
                // IllegalArgumentException below.
                int ratingType = bundle.getInt(com.google.android.exoplayer2.p.Z, -1);
                if (ratingType == 0) {
                    return (com.google.android.exoplayer2.p) com.google.android.exoplayer2.i.f0.fromBundle(bundle);
                }
                if (ratingType == 1) {
                    return (com.google.android.exoplayer2.p) com.google.android.exoplayer2.l.d0.fromBundle(bundle);
                }
                if (ratingType == 2) {
                    return (com.google.android.exoplayer2.p) com.google.android.exoplayer2.r.f0.fromBundle(bundle);
                }
                if (ratingType == 3) {
                    return (com.google.android.exoplayer2.p) com.google.android.exoplayer2.s.f0.fromBundle(bundle);
                }
                throw new IllegalArgumentException(CsdKeyUtils.concat(ratingType, "Unknown RatingType: "));
        }
    }
}

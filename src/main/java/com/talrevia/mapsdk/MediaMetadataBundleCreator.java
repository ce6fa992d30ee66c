/*
 * Rebuilds a MediaMetadata from a Bundle by copying each keyed entry into a MediaMetadata.a
 * builder, and also decodes bitmaps and stores timestamps. Text fields are read directly, so an
 * absent key leaves them null. Int and boolean fields are copied only when their key is present,
 * so a missing key keeps the builder's default. Nested bundles under two keys become p objects
 * through p.a0.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.gms.ads.internal.zzt;

public final class MediaMetadataBundleCreator implements Bundleable.Creator, com.naver.ads.internal.video.h7.b {
    /**
     * Stores the value of currentTimeMillis from zzt.zzk() under key, replacing any earlier value
     * there.
     */
    public static void putCurrentTime(Bundle bundle, String key) {
        bundle.putLong(key, zzt.zzk().currentTimeMillis());
    }

    @Override
    public Bitmap a(byte[] bytes, int i) throws com.naver.ads.internal.video.uq {
        return com.naver.ads.internal.video.h7.c.a(bytes, i);
    }

    @Override
    public Bundleable b(Bundle bundle) {
        MediaMetadata.a builder = new MediaMetadata.a();
        builder.a = bundle.getCharSequence(MediaMetadata.I0);
        builder.b = bundle.getCharSequence(MediaMetadata.J0);
        builder.c = bundle.getCharSequence(MediaMetadata.K0);
        builder.d = bundle.getCharSequence(MediaMetadata.L0);
        builder.e = bundle.getCharSequence(MediaMetadata.M0);
        builder.f = bundle.getCharSequence(MediaMetadata.N0);
        builder.g = bundle.getCharSequence(MediaMetadata.O0);
        // The array is cloned below so later changes to the bundle's array do not reach the built
        // metadata.
        byte[] byteArray = bundle.getByteArray(MediaMetadata.R0);
        String keyK = MediaMetadata.k1;
        // containsKey tells an absent key, giving null, from a stored value; getInt alone would
        // return 0 for both, so a stored 0 and no entry would look alike.
        Integer kValue = bundle.containsKey(keyK) ? Integer.valueOf(bundle.getInt(keyK)) : null;
        builder.j = byteArray != null ? (byte[]) byteArray.clone() : null;
        builder.k = kValue;
        builder.l = (Uri) bundle.getParcelable(MediaMetadata.S0);
        builder.x = bundle.getCharSequence(MediaMetadata.d1);
        builder.y = bundle.getCharSequence(MediaMetadata.e1);
        builder.z = bundle.getCharSequence(MediaMetadata.f1);
        builder.C = bundle.getCharSequence(MediaMetadata.i1);
        builder.D = bundle.getCharSequence(MediaMetadata.j1);
        builder.E = bundle.getCharSequence(MediaMetadata.l1);
        builder.G = bundle.getBundle(MediaMetadata.o1);
        String keyH = MediaMetadata.P0;
        // The null check is also needed because the key can be present with no bundle behind it;
        // only a non-null nested bundle reaches p.a0.b, otherwise h stays unset.
        if (bundle.containsKey(keyH)) {
            Bundle nestedBundle = bundle.getBundle(keyH);
            if (nestedBundle != null) {
                builder.h = (com.google.android.exoplayer2.p) com.google.android.exoplayer2.p.a0.b(nestedBundle);
            }
        }
        // Same pattern as above, filling i.
        String keyI = MediaMetadata.Q0;
        if (bundle.containsKey(keyI)) {
            Bundle nestedBundle = bundle.getBundle(keyI);
            if (nestedBundle != null) {
                builder.i = (com.google.android.exoplayer2.p) com.google.android.exoplayer2.p.a0.b(nestedBundle);
            }
        }
        // From here on each check keeps the builder default when the key is absent, because getInt
        // would otherwise write 0 and getBoolean false.
        String keyM = MediaMetadata.T0;
        if (bundle.containsKey(keyM)) {
            builder.m = bundle.getInt(keyM);
        }
        String keyN = MediaMetadata.U0;
        if (bundle.containsKey(keyN)) {
            builder.n = bundle.getInt(keyN);
        }
        String keyO = MediaMetadata.V0;
        if (bundle.containsKey(keyO)) {
            builder.o = bundle.getInt(keyO);
        }
        String keyP = MediaMetadata.n1;
        if (bundle.containsKey(keyP)) {
            builder.p = bundle.getBoolean(keyP);
        }
        String keyQ = MediaMetadata.W0;
        if (bundle.containsKey(keyQ)) {
            builder.q = bundle.getBoolean(keyQ);
        }
        String keyR = MediaMetadata.X0;
        if (bundle.containsKey(keyR)) {
            builder.r = bundle.getInt(keyR);
        }
        String keyS = MediaMetadata.Y0;
        if (bundle.containsKey(keyS)) {
            builder.s = bundle.getInt(keyS);
        }
        String keyT = MediaMetadata.Z0;
        if (bundle.containsKey(keyT)) {
            builder.t = bundle.getInt(keyT);
        }
        String keyU = MediaMetadata.a1;
        if (bundle.containsKey(keyU)) {
            builder.u = bundle.getInt(keyU);
        }
        String keyV = MediaMetadata.b1;
        if (bundle.containsKey(keyV)) {
            builder.v = bundle.getInt(keyV);
        }
        String keyW = MediaMetadata.c1;
        if (bundle.containsKey(keyW)) {
            builder.w = bundle.getInt(keyW);
        }
        String keyA = MediaMetadata.g1;
        if (bundle.containsKey(keyA)) {
            builder.A = bundle.getInt(keyA);
        }
        String keyB = MediaMetadata.h1;
        if (bundle.containsKey(keyB)) {
            builder.B = bundle.getInt(keyB);
        }
        String keyF = MediaMetadata.m1;
        if (bundle.containsKey(keyF)) {
            builder.F = bundle.getInt(keyF);
        }
        return new MediaMetadata(builder);
    }
}

/*
 * Rebuilds an object from a Bundle in one of two ways, chosen by the type given at construction.
 * Type 0 restores an AdPlaybackState.a from its keys and replaces missing arrays with empty ones.
 * Any other type fills a fresh builder h.a field by field, falls back to the matching value of the
 * instance h.H0 wherever a key is absent, and returns new h(builder). A nested bundle, when
 * present, is decoded through BundleableAdCue.CREATOR. The creator keeps no state beyond type, so
 * each call starts from a new builder.
 */
package com.talrevia.mapsdk;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.h;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import java.util.ArrayList;

public final class AdGroupFormatBundleCreator implements Bundleable.Creator
{
    /**
     * Picks the branch in b: 0 restores an ad group, and every other value takes the default
     * branch.
     */
    public final int type;
    
    public AdGroupFormatBundleCreator(final int type) {
        this.type = type;
    }
    
    @Override
    public final Bundleable b(final Bundle bundle) {
        // The default label comes first in the source, but Java still matches case 0 before
        // falling to default.
        switch (this.type) {
            default: {
                final h.a builder = new h.a();
                if (bundle != null) {
                    // Set before any getParcelable call below, so Metadata and DrmInitData are
                    // unparcelled through the class loader of ResourceHolder.
                    bundle.setClassLoader(ResourceHolder.class.getClassLoader());
                    final int value = DiagnosticsHelper.value;
                }
                final String string = bundle.getString(h.I0);
                final h defaults = h.H0;
                // getString returns null for an absent key, so each string field here and below
                // falls back to the field of the defaults instance.
                builder.a = ((string == null) ? defaults.Z : string);
                final String string2 = bundle.getString(h.J0);
                builder.b = ((string2 == null) ? defaults.a0 : string2);
                final String string3 = bundle.getString(h.K0);
                builder.c = ((string3 == null) ? defaults.b0 : string3);
                // Int, long and float getters take the default value directly and return it when
                // the key is missing.
                builder.d = bundle.getInt(h.L0, defaults.c0);
                builder.e = bundle.getInt(h.M0, defaults.d0);
                builder.f = bundle.getInt(h.N0, defaults.e0);
                builder.g = bundle.getInt(h.O0, defaults.f0);
                final String string4 = bundle.getString(h.P0);
                builder.h = ((string4 == null) ? defaults.h0 : string4);
                final Metadata metadata = (Metadata)bundle.getParcelable(h.Q0);
                builder.i = ((metadata == null) ? defaults.i0 : metadata);
                final String string5 = bundle.getString(h.R0);
                builder.j = ((string5 == null) ? defaults.j0 : string5);
                final String string6 = bundle.getString(h.S0);
                builder.k = ((string6 == null) ? defaults.k0 : string6);
                builder.l = bundle.getInt(h.T0, defaults.l0);
                final ArrayList byteArrays = new ArrayList();
                int index = 0;
                // Byte arrays are stored under indexed keys until the first missing one.
                while (true) {
                    // The index is written in base 36, so index 10 gives the suffix "_a" and index
                    // 35 gives "_z".
                    final byte[] byteArray = bundle.getByteArray(h.U0 + "_" + Integer.toString(index, 36));
                    if (byteArray == null) {
                        break;
                    }
                    byteArrays.add(byteArray);
                    ++index;
                }
                // An empty list results when the "_0" key is missing.
                builder.m = byteArrays;
                // This has no fallback, so it stays null when the key is absent; the same holds
                // for u on the byte array read below.
                builder.n = (DrmInitData)bundle.getParcelable(h.V0);
                builder.o = bundle.getLong(h.W0, defaults.o0);
                builder.p = bundle.getInt(h.X0, defaults.p0);
                builder.q = bundle.getInt(h.Y0, defaults.q0);
                builder.r = bundle.getFloat(h.Z0, defaults.r0);
                builder.s = bundle.getInt(h.a1, defaults.s0);
                builder.t = bundle.getFloat(h.b1, defaults.t0);
                builder.u = bundle.getByteArray(h.c1);
                builder.v = bundle.getInt(h.d1, defaults.v0);
                final Bundle bundle2 = bundle.getBundle(h.e1);
                // With no nested bundle, builder.w keeps whatever value the builder started with.
                if (bundle2 != null) {
                    builder.w = (BundleableAdCue)BundleableAdCue.CREATOR.b(bundle2);
                }
                builder.x = bundle.getInt(h.f1, defaults.x0);
                builder.y = bundle.getInt(h.g1, defaults.y0);
                builder.z = bundle.getInt(h.h1, defaults.z0);
                builder.A = bundle.getInt(h.i1, defaults.A0);
                builder.B = bundle.getInt(h.j1, defaults.B0);
                builder.C = bundle.getInt(h.k1, defaults.C0);
                builder.D = bundle.getInt(h.m1, defaults.D0);
                builder.E = bundle.getInt(h.n1, defaults.E0);
                // Keys here are not in letter order: D and E come from m1 and n1, while F comes
                // from l1.
                builder.F = bundle.getInt(h.l1, defaults.F0);
                return new h(builder);
            }
            case 0: {
                // This branch passes no defaults, so missing long and int keys read as 0 and a
                // missing boolean reads as false.
                final long longValue = bundle.getLong(AdPlaybackState.a.h0);
                final int intValue = bundle.getInt(AdPlaybackState.a.i0);
                final int otherIntValue = bundle.getInt(AdPlaybackState.a.o0);
                final ArrayList parcelableArrayList = (ArrayList)bundle.getParcelableArrayList(AdPlaybackState.a.j0);
                int[] intArray;
                // Replacing null with an empty array means the constructor never receives null for
                // the int, Uri or long arrays.
                if ((intArray = bundle.getIntArray(AdPlaybackState.a.k0)) == null) {
                    intArray = new int[0];
                }
                // The Uri list is copied into a typed array; with no list, the array is empty.
                final Uri[] uris = (parcelableArrayList == null) ? new Uri[0] : (Uri[])parcelableArrayList.toArray(new Uri[0]);
                long[] longArray;
                if ((longArray = bundle.getLongArray(AdPlaybackState.a.l0)) == null) {
                    longArray = new long[0];
                }
                // The argument order is h0 long, i0 int, o0 int, k0 ints, j0 uris, l0 longs, m0
                // long, n0 boolean; keep it in step with the constructor.
                return new AdPlaybackState.a(longValue, intValue, otherIntValue, intArray, uris, longArray, bundle.getLong(AdPlaybackState.a.m0), bundle.getBoolean(AdPlaybackState.a.n0));
            }
        }
    }
}

/*
 * Rebuilds a t.c object from a Bundle as a Bundleable.Creator, reading each field under the key
 * constants held on t.c. It also offers a static helper that reports a throwable's message and
 * then starts a StringBuilder.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class BundleCreatorHelper implements Bundleable.Creator {
    /**
     * Passes obj and the throwable's message to component.a, then returns a new builder that
     * already holds displayName.
     */
    public static StringBuilder logAndCreateBuilder(Throwable throwable, com.mbridge.msdk.video.bt.component.a component, Object obj, String displayName) {
        component.a(obj, throwable.getMessage());
        return new StringBuilder(displayName);
    }

    @Override
    public Bundleable b(Bundle bundle) {
        // A missing nested item bundle yields the shared j.f0 value rather than null.
        Bundle itemBundle = bundle.getBundle(com.google.android.exoplayer2.t.c.s0);
        com.google.android.exoplayer2.j item = itemBundle != null
                ? (com.google.android.exoplayer2.j) com.google.android.exoplayer2.j.m0.b(itemBundle)
                : com.google.android.exoplayer2.j.f0;
        // Each absent time key falls back to the same -9223372036854775807L default. Absent
        // position and offset keys fall back to 0, both indices to 0, and every flag to false.
        long firstTime = bundle.getLong(com.google.android.exoplayer2.t.c.t0, -9223372036854775807L);
        long secondTime = bundle.getLong(com.google.android.exoplayer2.t.c.u0, -9223372036854775807L);
        long thirdTime = bundle.getLong(com.google.android.exoplayer2.t.c.v0, -9223372036854775807L);
        boolean firstFlag = bundle.getBoolean(com.google.android.exoplayer2.t.c.w0, false);
        boolean secondFlag = bundle.getBoolean(com.google.android.exoplayer2.t.c.x0, false);
        Bundle configBundle = bundle.getBundle(com.google.android.exoplayer2.t.c.y0);
        // Unlike the item, a missing config bundle leaves config null.
        com.google.android.exoplayer2.j.e config = configBundle != null
                ? (com.google.android.exoplayer2.j.e) com.google.android.exoplayer2.j.e.k0.b(configBundle) : null;
        boolean thirdFlag = bundle.getBoolean(com.google.android.exoplayer2.t.c.z0, false);
        long position = bundle.getLong(com.google.android.exoplayer2.t.c.A0, 0L);
        long fourthTime = bundle.getLong(com.google.android.exoplayer2.t.c.B0, -9223372036854775807L);
        int firstIndex = bundle.getInt(com.google.android.exoplayer2.t.c.C0, 0);
        int lastIndex = bundle.getInt(com.google.android.exoplayer2.t.c.D0, 0);
        long offset = bundle.getLong(com.google.android.exoplayer2.t.c.E0, 0L);
        com.google.android.exoplayer2.t.c result = new com.google.android.exoplayer2.t.c();
        result.b(com.google.android.exoplayer2.t.c.q0, item, firstTime, secondTime, thirdTime, firstFlag, secondFlag, config, position, fourthTime, firstIndex, lastIndex, offset);
        // thirdFlag is not among b's arguments, so it is written to j0 only after b has been
        // called.
        result.j0 = thirdFlag;
        return result;
    }
}

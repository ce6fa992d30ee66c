/*
 * Rebuilds an exoplayer2 j.i object from a Bundle: the Uri stored under key g0 is required, and
 * the remaining keys fill builder fields b through g before the object is constructed. The same
 * instance also serves as a ListenerSet event whose invoke only type-checks the listener.
 */
package com.talrevia.mapsdk;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Objects;

public final class InfoBundleCreator implements ListenerSet.Event, Bundleable.Creator {
    @Override
    public Bundleable b(Bundle bundle) {
        Uri uri = (Uri) bundle.getParcelable(com.google.android.exoplayer2.j.i.g0);
        // A bundle without the Uri throws NullPointerException here, before any other entry is
        // read.
        Objects.requireNonNull(uri);

        com.google.android.exoplayer2.j.i.a builder = new com.google.android.exoplayer2.j.i.a();
        builder.a = uri;
        builder.b = bundle.getString(com.google.android.exoplayer2.j.i.h0);
        builder.c = bundle.getString(com.google.android.exoplayer2.j.i.i0);
        // Missing int entries default to 0, while missing string entries come back as null from
        // getString.
        builder.d = bundle.getInt(com.google.android.exoplayer2.j.i.j0, 0);
        builder.e = bundle.getInt(com.google.android.exoplayer2.j.i.k0, 0);
        builder.f = bundle.getString(com.google.android.exoplayer2.j.i.l0);
        builder.g = bundle.getString(com.google.android.exoplayer2.j.i.m0);
        return new com.google.android.exoplayer2.j.i(builder);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}

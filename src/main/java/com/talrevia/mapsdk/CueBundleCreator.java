/*
 * Rebuilds an ExoPlayer subtitle Cue from a Bundle by copying each value stored under the Cue key
 * constants into a Cue.a builder and then building it. A key absent from the bundle leaves that
 * builder field as it was. A separate static helper starts a Compose vector PathBuilder at a given
 * point.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.text.Cue;

public final class CueBundleCreator implements Bundleable.Creator {
    /**
     * Returns a builder whose current point is (x, y), ready for further path segments.
     */
    public static PathBuilder startPath(float x, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable b(Bundle bundle) {
        Cue.a builder = new Cue.a();
        // getCharSequence, getSerializable and getParcelable return null for a missing key, so the
        // null checks keep the builder's own values for absent text, alignments and bitmap.
        CharSequence charSequence = bundle.getCharSequence(Cue.r0);
        if (charSequence != null) {
            builder.a = charSequence;
        }
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.s0);
        if (alignment != null) {
            builder.c = alignment;
        }
        Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Cue.t0);
        if (alignment2 != null) {
            builder.d = alignment2;
        }
        Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.u0);
        if (bitmap != null) {
            builder.b = bitmap;
        }
        // The line and its type are set only together; a bundle holding only one of the two keys
        // changes neither.
        if (bundle.containsKey(Cue.v0) && bundle.containsKey(Cue.w0)) {
            float line = bundle.getFloat(Cue.v0);
            int lineType = bundle.getInt(Cue.w0);
            builder.e = line;
            builder.f = lineType;
        }
        if (bundle.containsKey(Cue.x0)) {
            builder.g = bundle.getInt(Cue.x0);
        }
        if (bundle.containsKey(Cue.y0)) {
            builder.h = bundle.getFloat(Cue.y0);
        }
        if (bundle.containsKey(Cue.z0)) {
            builder.i = bundle.getInt(Cue.z0);
        }
        // The size also needs both keys; the float from B0 goes into k and the int from A0 goes
        // into j.
        if (bundle.containsKey(Cue.B0) && bundle.containsKey(Cue.A0)) {
            float size = bundle.getFloat(Cue.B0);
            int sizeType = bundle.getInt(Cue.A0);
            builder.k = size;
            builder.j = sizeType;
        }
        if (bundle.containsKey(Cue.C0)) {
            builder.l = bundle.getFloat(Cue.C0);
        }
        if (bundle.containsKey(Cue.D0)) {
            builder.m = bundle.getFloat(Cue.D0);
        }
        // E0 sets o and marks n true, but the next check forces n false unless F0 is stored as
        // true. For example, a bundle with E0 but without F0 ends with n false, while o keeps the
        // value read from E0.
        if (bundle.containsKey(Cue.E0)) {
            builder.o = bundle.getInt(Cue.E0);
            builder.n = true;
        }
        if (!bundle.getBoolean(Cue.F0, false)) {
            builder.n = false;
        }
        if (bundle.containsKey(Cue.G0)) {
            builder.p = bundle.getInt(Cue.G0);
        }
        if (bundle.containsKey(Cue.H0)) {
            builder.q = bundle.getFloat(Cue.H0);
        }
        return builder.a();
    }
}

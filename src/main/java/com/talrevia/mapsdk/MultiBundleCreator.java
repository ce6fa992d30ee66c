/*
 * Creator that rebuilds media objects from a Bundle according to kind; it also serves as a
 * listener-set event. Kind 0 restores a VideoColorInfo, and any other kind fills a builder from
 * bundle keys and returns the built object. The second constructor always uses the non-zero
 * branch.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MultiBundleCreator implements Bundleable.Creator, ListenerSet.Event {

	public final int kind;

	public MultiBundleCreator(final int kind) {
		this.kind = kind;
	}

	@Override
	public Bundleable b(final Bundle bundle) {
		// Kind 0 uses -1 for each absent color key; the HDR static info array is null when absent.
		switch (kind) {
			case 0:
				return new VideoColorInfo(bundle.getInt(VideoColorInfo.KEY_COLOR_SPACE, -1), bundle.getInt(VideoColorInfo.KEY_COLOR_RANGE, -1), bundle.getInt(VideoColorInfo.KEY_COLOR_TRANSFER, -1), bundle.getByteArray(VideoColorInfo.KEY_HDR_STATIC_INFO));
			default:
				com.google.android.exoplayer2.j.b.a builder = new com.google.android.exoplayer2.j.b.a();
				// Each value falls back to the matching field of j.b.e0 when its key is absent.
				long r = bundle.getLong(com.google.android.exoplayer2.j.b.f0, com.google.android.exoplayer2.j.b.e0.Z);
				// The first long must be zero or more.
				Preconditions3.checkArgument(r >= 0L);
				builder.a = r;
				r = bundle.getLong(com.google.android.exoplayer2.j.b.g0, com.google.android.exoplayer2.j.b.e0.a0);
				// The second long must be Long.MIN_VALUE or zero or more.
				Preconditions3.checkArgument(r == Long.MIN_VALUE || r >= 0L);
				builder.b = r;
				builder.c = bundle.getBoolean(com.google.android.exoplayer2.j.b.h0, com.google.android.exoplayer2.j.b.e0.b0);
				builder.d = bundle.getBoolean(com.google.android.exoplayer2.j.b.i0, com.google.android.exoplayer2.j.b.e0.c0);
				builder.e = bundle.getBoolean(com.google.android.exoplayer2.j.b.j0, com.google.android.exoplayer2.j.b.e0.d0);
				return new com.google.android.exoplayer2.j.c(builder);
		}
	}

	@Override
	public void invoke(final Object object) {
		((AnalyticsListener) object).getClass();
	}

	public MultiBundleCreator(final AnalyticsListener.a listenerEvent, final com.google.android.exoplayer2.trackselection.c trackSelection) {
		// Both arguments are ignored, and kind is fixed to 1.
		this.kind = 1;
	}
}

/*
 * Serves two separate callbacks. invokeCallback hands a bridge Invocation straight to
 * SharedInstances.a. b rebuilds a t.b object from a Bundle: it reads index, duration, position and
 * the placeholder flag under t.b's key constants, decodes any nested ad playback state, and fills
 * a fresh object through i.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

public final class AdPlaybackStateCreator implements IInvocationCallbackInvoker, Bundleable.Creator {

	@Override
	public void invokeCallback(Invocation invocation) {
		SharedInstances.a(invocation);
	}

	@Override
	public Bundleable b(Bundle bundle) {
		int index = bundle.getInt(com.google.android.exoplayer2.t.b.g0, 0);
		long duration = bundle.getLong(com.google.android.exoplayer2.t.b.h0, -9223372036854775807L);
		long position = bundle.getLong(com.google.android.exoplayer2.t.b.i0, 0L);
		boolean placeholder = bundle.getBoolean(com.google.android.exoplayer2.t.b.j0, false);
		Bundle adStateBundle = bundle.getBundle(com.google.android.exoplayer2.t.b.k0);
		AdPlaybackState adPlaybackState;
		// Without a nested ad-state bundle, the period gets AdPlaybackState.e0 rather than null.
		if (adStateBundle != null) {
			adPlaybackState = (AdPlaybackState) AdPlaybackState.k0.b(adStateBundle);
		} else {
			adPlaybackState = AdPlaybackState.e0;
		}
		com.google.android.exoplayer2.t.b period = new com.google.android.exoplayer2.t.b();
		// The first two arguments are passed as null; only the values read from the bundle are
		// set.
		period.i(null, null, index, duration, position, adPlaybackState, placeholder);
		return period;
	}
}

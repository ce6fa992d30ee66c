/*
 * Serves as an identity function that casts its argument to Track, and as a factory that creates a
 * new FileTestStorage on each call.
 */
package com.talrevia.mapsdk;

import androidx.media3.extractor.mp4.Track;
import androidx.test.internal.platform.ServiceLoaderWrapper;
import androidx.test.platform.io.FileTestStorage;

import com.google.common.base.Function;

public final class TrackMapperFactory implements Function, ServiceLoaderWrapper.Factory {
	@Override
	public Object apply(Object track) {
		// A non-Track argument throws ClassCastException, while null passes through.
		return (Track) track;
	}

	@Override
	public Object create() {
		return new FileTestStorage();
	}
}

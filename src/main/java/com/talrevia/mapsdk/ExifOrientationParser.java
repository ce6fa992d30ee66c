/*
 * Glide ImageHeaderParser for API 27 and up that reads the EXIF orientation tag through
 * ExifInterface. The ByteBuffer overload wraps the buffer as a stream and reuses the stream
 * overload. Both type-detection methods report UNKNOWN for every input.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@RequiresApi(27)
public final class ExifOrientationParser implements ImageHeaderParser {

	/**
	 * A missing Orientation tag defaults to 1, the EXIF value for normal orientation, so only an
	 * explicit 0 produces -1.
	 */
	@Override
	public final int getOrientation(@NonNull final InputStream inputStream, @NonNull final ArrayPool bitmapPool) throws IOException {
		// An orientation of 0 is reported as unknown (-1).
		int n = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
		if (n == 0) {
			return -1;
		}
		return n;
	}

	@Override
	public final int getOrientation(@NonNull final ByteBuffer byteBuffer, @NonNull final ArrayPool bitmapPool) throws IOException {
		// The ArrayPool is passed along but is not used by the stream overload.
		return this.getOrientation(ByteBufferUtil.toStream(byteBuffer), bitmapPool);
	}

	@NonNull
	@Override
	public final ImageType getType(@NonNull final InputStream inputStream) {
		// No header bytes are inspected; the stream is left unread.
		return ImageType.UNKNOWN;
	}

	@NonNull
	@Override
	public final ImageType getType(@NonNull final ByteBuffer byteBuffer) {
		return ImageType.UNKNOWN;
	}
}

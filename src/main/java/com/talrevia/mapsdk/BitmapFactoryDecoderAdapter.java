package com.talrevia.mapsdk;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;

/**
 * Adapts the interface's (data, length) argument order to the factory's (length, data) order.
 */
public final class BitmapFactoryDecoderAdapter implements BitmapFactoryImageDecoder.BitmapDecoder {

    @Override // androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.BitmapDecoder
    public final Bitmap decode(byte[] data, int length) {
        return BitmapFactoryImageDecoder.Factory.a(length, data);
    }
}

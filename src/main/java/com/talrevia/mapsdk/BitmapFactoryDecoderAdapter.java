/*
 * Decodes encoded image bytes into a Bitmap for the media3 image decoder by delegating to
 * BitmapUtil. Its two failure kinds become ImageDecoderException, so callers handle one checked
 * exception type.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.BitmapUtil;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;

import java.io.IOException;

/**
 * BitmapFactoryImageDecoder.Factory's default decoder: BitmapFactory through BitmapUtil.
 */
public final class BitmapFactoryDecoderAdapter implements BitmapFactoryImageDecoder.BitmapDecoder {

    @Override // androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.BitmapDecoder
    public final Bitmap decode(byte[] data, int length) throws ImageDecoderException {
        try {
            // Only the first length bytes of data are decoded, and the null argument means no
            // decoding options.
            return BitmapUtil.decode(data, length, null);
        } catch (ParserException e) {
            // The message keeps both sizes so a mismatch shows in logs, for example data.length
            // 4096 against input length 5000.
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = "
                    + data.length + ", input length = " + length + ")", e);
        } catch (IOException e) {
            // Other I/O failures are wrapped as they are, with no size details added.
            throw new ImageDecoderException(e);
        }
    }
}

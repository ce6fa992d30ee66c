/*
 * Builds an ImageReader at the given size in RGBA_8888 whose buffers the GPU can both render into
 * and sample from.
 */
package com.talrevia.mapsdk;

import android.graphics.PixelFormat;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;

public final class ImageReaderFactory {
    public static ImageReader createImageReader(int width, int height) {
        // With maxImages set to 1, an acquired image must be closed before the next one can be
        // acquired.
        return ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
    }
}

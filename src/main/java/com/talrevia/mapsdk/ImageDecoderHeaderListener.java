/*
 * Forwards every ImageDecoder header callback, with its decoder, image info and source, unchanged
 * to the static method i.b.
 */
package com.talrevia.mapsdk;

import android.graphics.ImageDecoder;

public final class ImageDecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        com.kakao.adfit.a.i.b(imageDecoder, imageInfo, source);
    }
}

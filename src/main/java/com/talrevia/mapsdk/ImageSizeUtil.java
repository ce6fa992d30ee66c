/*
 * Reads an image's width and height. The Unknown variants return -1 without consulting the image
 * at all.
 */
package com.talrevia.mapsdk;

import com.naver.gfpsdk.Image;

public final class ImageSizeUtil {
    public static int getHeight(Image image) {
        return image.getHeight();
    }

    public static int getHeightUnknown(Image image) {
        return -1;
    }

    public static int getWidth(Image image) {
        return image.getWidth();
    }

    public static int getWidthUnknown(Image image) {
        return -1;
    }
}

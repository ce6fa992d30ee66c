/*
 * Immutable video size with rotation and pixel aspect ratio, compared by value and written to a
 * Bundle. DEFAULT has zero width and height, no rotation and a pixel ratio of 1. equals and
 * hashCode read the same four fields, so equal sizes built from ordinary values hash alike.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Bundleable;

@Deprecated
public final class VideoSize2 implements Bundleable {

    public static final VideoSize2 DEFAULT =
            new VideoSize2(
                    /* width= */ 0,
                    /* height= */ 0,
                    /* unappliedRotationDegrees= */ 0,
                    /* pixelWidthHeightRatio= */ 1);

    @IntRange(from = 0)
    public final int width;

    @IntRange(from = 0)
    public final int height;

    @IntRange(from = 0, to = 359)
    public final int unappliedRotationDegrees;

    @FloatRange(from = 0, fromInclusive = false)
    public final float pixelWidthHeightRatio;

    static {
        // The computed values are not kept.
        int sdkInt = MediaUtil.SDK_INT;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
    }

    public VideoSize2(
            @IntRange(from = 0) int width,
            @IntRange(from = 0) int height,
            @IntRange(from = 0, to = 359) int unappliedRotationDegrees,
            @FloatRange(from = 0, fromInclusive = false) float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSize2)) {
            return false;
        }
        VideoSize2 other = (VideoSize2) obj;
        // All four fields must match exactly, and the ratio is compared as a float with no
        // tolerance.
        return width == other.width
                && height == other.height
                && unappliedRotationDegrees == other.unappliedRotationDegrees
                && pixelWidthHeightRatio == other.pixelWidthHeightRatio;
    }

    @Override
    public final int hashCode() {
        // Example: width 1, height 2, rotation 0 and ratio 1.0f give 7, then 218, 6760 and 209560.
        // The last step adds 6496360 to 1065353216, the raw bits of 1.0f, for 1071849576.
        int result = 7;
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + unappliedRotationDegrees;
        result = 31 * result + Float.floatToRawIntBits(pixelWidthHeightRatio);
        return result;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Keys are the radix-36 strings of indices 0 to 3, which for these single digits are "0"
        // through "3". A reader must use the same keys and value types.
        bundle.putInt(Integer.toString(0, 36), width);
        bundle.putInt(Integer.toString(1, 36), height);
        bundle.putInt(Integer.toString(2, 36), unappliedRotationDegrees);
        bundle.putFloat(Integer.toString(3, 36), pixelWidthHeightRatio);
        return bundle;
    }
}

/*
 * Glide transformation that scales a bitmap uniformly until it covers the requested size, centers
 * it, and crops the overflow into a bitmap taken from the pool. The constant ID bytes form its
 * disk cache key, and equals and hashCode make all instances equal, so caches treat them as one
 * transformation.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BaseTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.a);

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = TransformationUtils.a;
        // A bitmap already at the target size is returned as is, and no pool bitmap is taken.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        // Cross-multiplying compares aspect ratios without division. A 200x100 source drawn into
        // 100x100 gives 20000 > 10000, so the height is matched at scale 1.0 and the 200-pixel
        // width overflows.
        int scaledWidth = toTransform.getWidth() * outHeight;
        int scaledHeight = toTransform.getHeight() * outWidth;
        float dx = 0.0F;
        float scale;
        float dy;
        // scale to fill the target and center the overflowing side
        if (scaledWidth > scaledHeight) {
            scale = (float) outHeight / toTransform.getHeight();
            dx = ScaleUtils.centeredOffset(toTransform.getWidth(), scale, outWidth, 0.5F);
            dy = 0.0F;
        } else {
            scale = (float) outWidth / toTransform.getWidth();
            dy = ScaleUtils.centeredOffset(toTransform.getHeight(), scale, outHeight, 0.5F);
        }
        matrix.setScale(scale, scale);
        // Adding 0.5 before the int cast snaps each offset to a whole pixel.
        matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
        // The result uses the source's config, or ARGB_8888 when it has none, and then copies the
        // source's alpha flag.
        Bitmap result = pool.e(outWidth, outHeight,
                toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        result.setHasAlpha(toTransform.hasAlpha());
        TransformationUtils.applyMatrix(toTransform, result, matrix);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }
}

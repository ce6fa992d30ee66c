/*
 * CornerSize that returns one fixed size whatever bounds it is given. Equality and hashing depend
 * only on that size, so instances with equal sizes compare equal.
 */
package com.talrevia.mapsdk;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class NoOpShapeCallback implements CornerSize {
    public final float size;

    public NoOpShapeCallback(float size) {
        this.size = size;
    }

    @Override // com.google.android.material.shape.CornerSize
    public final float getCornerSize(@NonNull RectF rectF) {
        return this.size;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoOpShapeCallback)) {
            return false;
        }
        return this.size == ((NoOpShapeCallback) obj).size;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash of a one-element array that holds the boxed size.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}

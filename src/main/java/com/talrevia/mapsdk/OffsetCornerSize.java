/*
 * Corner size equal to an inner corner size plus a fixed offset, clamped so it is never negative.
 * Nested offset sizes are merged at construction, so cornerSize is never itself an
 * OffsetCornerSize. Equality compares the inner size and the summed offset.
 */
package com.talrevia.mapsdk;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class OffsetCornerSize implements CornerSize {

    public final CornerSize cornerSize;

    public final float offset;

    // Example: new OffsetCornerSize(2, new OffsetCornerSize(3, base)) stores base with an offset
    // of 5.
    public OffsetCornerSize(float offset, @NonNull CornerSize cornerSize) {
        // Flatten nested offsets into a single one on the innermost corner size.
        while (cornerSize instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).cornerSize;
        }
        this.cornerSize = cornerSize;
        this.offset = offset;
    }

    @Override // com.google.android.material.shape.CornerSize
    public final float getCornerSize(@NonNull RectF rectF) {
        // A negative offset larger than the inner size gives 0: an inner 4 with offset -6 yields
        // 0, not -2.
        return Math.max(0.0f, this.cornerSize.getCornerSize(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        return this.cornerSize.equals(offsetCornerSize.cornerSize) && this.offset == offsetCornerSize.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.cornerSize, this.offset});
    }
}

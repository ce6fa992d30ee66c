/*
 * Holds paints and a path for drawing shadows. The ambient paint is black at alpha 68, the clear
 * paint is fully transparent, and the corner paint fills with the dither flag (4) set. The edge
 * paint starts as a copy of the corner paint. The static color arrays start as all zeros, and the
 * stop arrays hold fixed gradient positions.
 */
package com.talrevia.mapsdk;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class ShadowPaints {
    public static final int[] sCornerColors = new int[4];
    public static final float[] sCornerStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] sShadowColors = new int[3];
    public static final float[] sShadowStops = {0.0f, 0.5f, 1.0f};
    // All three alpha fields use black RGB: 68 here, 20 for spot and 0 for transparent, out of
    // 255.
    public final int ambientShadowAlpha = ColorUtils.setAlphaComponent(-16777216, 68);
    @NonNull
    public final Paint ambientPaint;
    public final Paint clearPaint;
    @NonNull
    public final Paint cornerPaint;
    @NonNull
    public final Paint edgePaint;
    public final Path shadowPath;
    public final int spotShadowAlpha = ColorUtils.setAlphaComponent(-16777216, 20);
    public final int transparentAlpha = ColorUtils.setAlphaComponent(-16777216, 0);

    public ShadowPaints() {
        this.shadowPath = new Path();
        Paint paint = new Paint();
        this.clearPaint = paint;
        this.ambientPaint = new Paint();
        this.ambientPaint.setColor(this.ambientShadowAlpha);
        // At this point paint still refers to clearPaint, so clearPaint gets color 0. The variable
        // is then reused for the corner paint.
        paint.setColor(0);
        paint = new Paint(4);
        this.cornerPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // The copy is taken after FILL is set, so it shares that style and the dither flag but is
        // a separate Paint object.
        this.edgePaint = new Paint(this.cornerPaint);
    }
}

/*
 * MaterialShapeDrawable variant whose state carries a rectangle, and the clipped subclass draws
 * the shape everywhere except inside that rectangle. ShapeState.newDrawable creates the clipped
 * drawable and attaches the state to it. setRectBounds edits that rectangle in place and
 * invalidates, and mutate gives the drawable its own state copy.
 */
package com.talrevia.mapsdk;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeDrawable2 extends MaterialShapeDrawable {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public ShapeState shapeState;

    @TargetApi(18)
    public static final class ClippedShapeDrawable extends ShapeDrawable2 {
        public ClippedShapeDrawable(MaterialShapeDrawable.b state) {
            super(state);
        }

        @Override
        public final void f(@NonNull Canvas canvas) {
            // An empty rectangle leaves nothing to cut out, so the shape is drawn without touching
            // the clip.
            if (this.shapeState.bounds.isEmpty()) {
                super.f(canvas);
                return;
            }
            // Saving first lets restore undo the clip, so later drawing on the same canvas is not
            // cut.
            canvas.save();
            if (Build.VERSION.SDK_INT >= 26) {
                CompatViewHelper.clipOutRect(canvas, this.shapeState.bounds);
            } else {
                canvas.clipRect(this.shapeState.bounds, Region.Op.DIFFERENCE);
            }
            super.f(canvas);
            canvas.restore();
        }
    }

    public ShapeDrawable2(MaterialShapeDrawable.b state) {
        super(state);
    }

    @NonNull
    @Override
    public final Drawable mutate() {
        // The copy constructor reuses the source's RectF, so the new state still points at the
        // same rectangle object.
        this.shapeState = new ShapeState(this.shapeState);
        return this;
    }

    public static final class ShapeState extends MaterialShapeDrawable.b {
        @NonNull
        public final RectF bounds;

        public ShapeState(ShapeAppearanceModel shapeAppearanceModel, RectF bounds) {
            super(shapeAppearanceModel);
            this.bounds = bounds;
        }

        @NonNull
        @Override
        public final Drawable newDrawable() {
            ClippedShapeDrawable drawable = new ClippedShapeDrawable(this);
            // The constructor does not set shapeState, so the state is attached here before the
            // first invalidate.
            drawable.shapeState = this;
            drawable.invalidateSelf();
            return drawable;
        }

        public ShapeState(ShapeState shapeState) {
            super(shapeState);
            this.bounds = shapeState.bounds;
        }
    }

    public final void setRectBounds(float f, float f2, float f3, float f4) {
        RectF rectF = this.shapeState.bounds;
        // The redraw is skipped when all four edges already match; for example, setting (0, 0, 10,
        // 10) twice invalidates only once.
        if (f == rectF.left && f2 == rectF.top && f3 == rectF.right && f4 == rectF.bottom) {
            return;
        }
        rectF.set(f, f2, f3, f4);
        invalidateSelf();
    }
}

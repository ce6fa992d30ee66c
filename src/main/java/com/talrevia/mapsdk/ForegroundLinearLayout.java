/*
 * Linear layout that paints an optional foreground drawable over its children. The constructor
 * reads the initial drawable, gravity and padding mode from attributes. Setters, layouts and size
 * changes raise needsBoundsUpdate, and draw recomputes the drawable's bounds with Gravity.apply
 * only while that flag is set. The state, jump and hotspot overrides pass view events on to the
 * drawable.
 */
package com.talrevia.mapsdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ForegroundLinearLayout extends LinearLayoutCompat {

    /**
     * Area the foreground is placed in, reused across draws to avoid allocation.
     */
    public final Rect foregroundTargetRect = new Rect();

    /**
     * Drawable bounds that Gravity.apply writes inside the target area.
     */
    public final Rect foregroundRect = new Rect();

    public int foregroundGravity;

    /**
     * True targets the whole view; false insets the target by the view's padding.
     */
    public boolean foregroundInsidePadding;

    /**
     * Raised by setters, layout and size changes; draw clears it after recomputing bounds.
     */
    public boolean needsBoundsUpdate;

    /**
     * Setting it to null through setForeground turns this view's own drawing off.
     */
    @Nullable
    public Drawable foreground;

    public ForegroundLinearLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundLinearLayout(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With Gravity.FILL by default the foreground covers the whole target area.
        this.foregroundGravity = Gravity.FILL;
        this.foregroundInsidePadding = true;
        this.needsBoundsUpdate = false;
        // Gravity falls back to the FILL set above, and the padding flag falls back to true, when
        // the attributes are absent.
        final TypedArray foregroundAttributes = ThemeEnforcement.obtainStyledAttributes(context, attrs, R.styleable.ForegroundLinearLayout, defStyleAttr, 0);
        this.foregroundGravity = foregroundAttributes.getInt(R.styleable.ForegroundLinearLayout_android_foregroundGravity, this.foregroundGravity);
        final Drawable foreground = foregroundAttributes.getDrawable(R.styleable.ForegroundLinearLayout_android_foreground);
        if (foreground != null) {
            // Goes through setForeground so the callback, the state and the draw flag are set up.
            this.setForeground(foreground);
        }
        this.foregroundInsidePadding = foregroundAttributes.getBoolean(R.styleable.ForegroundLinearLayout_foregroundInsidePadding, true);
        foregroundAttributes.recycle();
    }

    /**
     * Keeps a stateful foreground's state, such as pressed or focused, in step with the view's
     * state.
     */
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        final Drawable foreground = this.foreground;
        if (foreground != null && foreground.isStateful()) {
            foreground.setState(this.getDrawableState());
        }
    }

    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        final Drawable foreground = this.foreground;
        if (foreground != null) {
            foreground.jumpToCurrentState();
        }
    }

    @TargetApi(21)
    @RequiresApi(api = 21)
    public final void drawableHotspotChanged(final float x, final float y) {
        super.drawableHotspotChanged(x, y);
        final Drawable foreground = this.foreground;
        if (foreground != null) {
            foreground.setHotspot(x, y);
        }
    }

    /**
     * Claims the foreground as this view's drawable so its invalidation callbacks are honoured.
     */
    public final boolean verifyDrawable(final Drawable drawable) {
        return super.verifyDrawable(drawable) || drawable == this.foreground;
    }

    @Nullable
    public Drawable getForeground() {
        return this.foreground;
    }

    /**
     * Passing the same drawable does nothing. The old drawable is detached so it stops driving
     * this view. The new one gets this view as its callback and the current state, and drawing
     * stays enabled only while a foreground exists.
     */
    public void setForeground(@Nullable final Drawable drawable) {
        if (this.foreground != drawable) {
            if (this.foreground != null) {
                this.foreground.setCallback(null);
                this.unscheduleDrawable(this.foreground);
            }
            this.foreground = drawable;
            this.needsBoundsUpdate = true;
            if (drawable != null) {
                this.setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(this.getDrawableState());
                }

                if (this.foregroundGravity == Gravity.FILL) {
                    final Rect padding = new Rect();
                    drawable.getPadding(padding);
                }
            }

            else {
                this.setWillNotDraw(true);
            }

            this.requestLayout();
            this.invalidate();
        }
    }

    public int getForegroundGravity() {
        return this.foregroundGravity;
    }

    /**
     * Compares the raw value first, then fills in missing axes: no horizontal bits adds START and
     * no vertical bits adds TOP. So CENTER_VERTICAL is stored as CENTER_VERTICAL | START, and 0 as
     * START | TOP.
     */
    public void setForegroundGravity(int foregroundGravity) {
        if (this.foregroundGravity != foregroundGravity) {
            if ((Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & foregroundGravity) == 0) {
                foregroundGravity |= Gravity.START;
            }
            if ((foregroundGravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                foregroundGravity |= Gravity.TOP;
            }
            this.foregroundGravity = foregroundGravity;
            if (foregroundGravity == Gravity.FILL && this.foreground != null) {
                final Rect padding = new Rect();
                this.foreground.getPadding(padding);
            }
            this.requestLayout();
        }
    }

    /**
     * ORs in changed so a flag raised earlier by a setter survives a layout pass that reports no
     * change.
     */
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        this.needsBoundsUpdate = (changed | this.needsBoundsUpdate);
    }

    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.needsBoundsUpdate = true;
    }

    /**
     * super.draw paints the children first, so the foreground lands on top.
     */
    public void draw(@NonNull final Canvas canvas) {
        super.draw(canvas);
        final Drawable foreground = this.foreground;
        if (foreground != null) {
            if (this.needsBoundsUpdate) {
                this.needsBoundsUpdate = false;
                final int w = this.getRight() - this.getLeft();
                final int h = this.getBottom() - this.getTop();
                if (this.foregroundInsidePadding) {
                    this.foregroundTargetRect.set(0, 0, w, h);
                }

                else {
                    this.foregroundTargetRect.set(this.getPaddingLeft(), this.getPaddingTop(), w - this.getPaddingRight(), h - this.getPaddingBottom());
                }

                // Example: CENTER with a 20x20 drawable in a 100x60 target gives bounds 40,20 to
                // 60,40. FILL makes the bounds equal the target.
                Gravity.apply(this.foregroundGravity, foreground.getIntrinsicWidth(), foreground.getIntrinsicHeight(), this.foregroundTargetRect, this.foregroundRect);
                foreground.setBounds(this.foregroundRect);
            }

            foreground.draw(canvas);
        }

    }
}

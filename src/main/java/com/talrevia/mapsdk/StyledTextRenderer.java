/*
 * Draws one cue onto a Canvas, either as text from two prebuilt StaticLayouts or as a bitmap
 * scaled into a rectangle. The constructor reads line spacing from the theme, derives a
 * density-scaled stroke and shadow size, and prepares three paints; callers set the public layout,
 * color, edge and position fields before calling draw. For text, draw translates by offsetX and
 * offsetY, then paints an optional background, then an edge effect chosen by edgeType using
 * outlineLayout, and finally the fill text from textLayout.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.Nullable;

public final class StyledTextRenderer {

    /**
     * Horizontal padding that draw adds on each side of the background rectangle.
     */
    public int backgroundPadding;

    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;

    public final float lineSpacingMultiplier;
    public final float lineSpacingExtra;

    public final TextPaint textPaint;
    public final Paint fillPaint;
    public final Paint bitmapPaint;

    @Nullable
    public StaticLayout textLayout;
    @Nullable
    public StaticLayout outlineLayout;
    public int textWidth;
    public int textHeight;
    /**
     * Selects the edge effect in draw: 1 outline, 2 drop shadow, 3 and 4 paired light and dark
     * shadows; any other value draws plain text.
     */
    public int edgeType;
    public int edgeColor;

    public float positionX;
    public float positionY;
    public float marginLeft;
    public float marginRight;
    public float alpha;

    public float textScale;

    @Nullable
    public Layout.Alignment alignment;

    public int windowColor;
    public int backgroundColor;
    public int textColor;

    public float textSize;
    @Nullable
    public CharSequence text;
    @Nullable
    public Bitmap bitmap;
    /**
     * Destination for the bitmap; it must be set, along with bitmap, before a non-text draw.
     */
    public Rect bitmapRect;
    public int textGravity;
    public int offsetX;
    public int offsetY;
    public int backgroundPaddingStart;
    public int backgroundPaddingEnd;
    public int backgroundPaddingBottom;
    public int backgroundPaddingTop;


    public StyledTextRenderer(Context context) {
        // With a null AttributeSet and no default style, both values come from the theme; index 0
        // is lineSpacingExtra and index 1 lineSpacingMultiplier, matching the order of
        // ANDROID_ATTR_LINE_SPACING.
        TypedArray attributes = context.obtainStyledAttributes(null, ANDROID_ATTR_LINE_SPACING, 0, 0);
        // If the theme has no value, the defaults are no extra spacing and a multiplier of 1.0.
        lineSpacingExtra = attributes.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = attributes.getFloat(1, 1.0f);
        attributes.recycle();
        float densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        // Scales 2 dp to pixels and rounds: 160 dpi gives 2 px, 240 dpi gives 3 px and 480 dpi
        // gives 6 px.
        strokeWidth = Math.round((2.0f * densityDpi) / 160.0f);
        // The shadow radius and offset reuse the stroke size, so all three effects grow together
        // with screen density.
        shadowRadius = strokeWidth;
        shadowOffset = shadowRadius;
        TextPaint textPaint = new TextPaint();
        this.textPaint = textPaint;
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        Paint fillPaint = new Paint();
        this.fillPaint = fillPaint;
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        Paint bitmapPaint = new Paint();
        this.bitmapPaint = bitmapPaint;
        bitmapPaint.setAntiAlias(true);
        // Filtering smooths the bitmap when drawBitmap scales it into bitmapRect.
        bitmapPaint.setFilterBitmap(true);
    }

    private static final int[] ANDROID_ATTR_LINE_SPACING = {android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier};

    public void draw(Canvas canvas, boolean isTextCue) {
        if (isTextCue) {
            Layout textLayout = this.textLayout;
            Layout outlineLayout = this.outlineLayout;
            // Both layouts are required; if either is unset nothing is drawn and the canvas is
            // left untouched.
            if (textLayout == null || outlineLayout == null) {
                return;
            }

            // The save count lets restoreToCount undo the translation at the end, so later drawing
            // on the same canvas is not shifted.
            int save = canvas.save();
            canvas.translate(offsetX, offsetY);

            // A fully transparent background skips the rectangle; otherwise it spans the layout
            // height and is widened on both sides, e.g. width 300 with padding 8 fills x from -8
            // to 308.
            if (Color.alpha(backgroundColor) > 0) {
                Paint fillPaint = this.fillPaint;
                fillPaint.setColor(backgroundColor);
                canvas.drawRect(-backgroundPadding, 0.0f, textLayout.getWidth() + backgroundPadding, textLayout.getHeight(), fillPaint);
            }

            TextPaint textPaint = this.textPaint;
            int edgeType = this.edgeType;
            // Type 1 sets textPaint to a thick, round-joined stroke in edgeColor before
            // outlineLayout is drawn, and the fill text then goes on top.
            if (edgeType == 1) {
                textPaint.setStrokeJoin(Paint.Join.ROUND);
                textPaint.setStrokeWidth(strokeWidth);
                textPaint.setColor(this.edgeColor);
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                outlineLayout.draw(canvas);
            } else {
                if (edgeType == 2) {
                    // Type 2 only sets a shadow offset down and right by the shadow size; it stays
                    // on textPaint for the fill draw below.
                    textPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, this.edgeColor);
                } else if (edgeType == 3 || edgeType == 4) {
                    // Types 3 and 4 draw one shadow up-left through outlineLayout and leave a
                    // second, down-right, on textPaint for the fill draw; type 3 puts white above
                    // and edgeColor below, type 4 swaps them, and a shadowRadius of 6 gives
                    // offsets of 3.
                    boolean raised = edgeType == 3;
                    int colorUp = raised ? Color.WHITE : this.edgeColor;
                    int colorDown = raised ? this.edgeColor : Color.WHITE;
                    float offset = shadowRadius / 2.0f;
                    textPaint.setColor(textColor);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setShadowLayer(shadowRadius, -offset, -offset, colorUp);
                    outlineLayout.draw(canvas);
                    textPaint.setShadowLayer(shadowRadius, offset, offset, colorDown);
                }
            }

            // Color and style are reset here because type 1 left textPaint in edgeColor with
            // FILL_AND_STROKE.
            textPaint.setColor(this.textColor);
            textPaint.setStyle(Paint.Style.FILL);
            textLayout.draw(canvas);
            // Clears any shadow so the next draw starts without one; the stroke join and width
            // left by type 1 have no effect under FILL.
            textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            canvas.restoreToCount(save);
            return;
        }

        // For bitmap cues these getClass calls make a null bitmapRect or bitmap throw
        // NullPointerException before anything is drawn.
        bitmapRect.getClass();
        bitmap.getClass();
        // A null source rectangle draws the whole bitmap, scaled to fill bitmapRect.
        canvas.drawBitmap(bitmap, null, bitmapRect, bitmapPaint);
    }
}

package galtaren.smarterbus.ui.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in a line of text (the arrow between route legs, the bar between distance and route),
 * centred on the text's height with margin pixels of space on its left and right. A drawable
 * without bounds is drawn at its intrinsic size.
 */
public class CenteredImageSpan extends ImageSpan {

    private final int margin;

    public CenteredImageSpan(Drawable drawable, int margin) {
        super(drawable);
        this.margin = margin;
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        if (fm != null) {
            Paint.FontMetricsInt textFm = paint.getFontMetricsInt();
            fm.ascent = textFm.ascent;
            fm.descent = textFm.descent;
            fm.top = textFm.top;
            fm.bottom = textFm.bottom;
        }
        return drawable.getBounds().right + margin * 2;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x + margin, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}

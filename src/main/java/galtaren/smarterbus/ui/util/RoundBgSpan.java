/*
 * Draws a span of text as a tag: a rounded rectangle in backgroundColor with the text on top in
 * textColor, always at an 11dp text size. getSize and draw both measure through getTagWidth with
 * that same text size, so the width reserved in the line equals the width drawn. Both constructors
 * convert every size from dp to pixels through App.dpToPx before any drawing.
 */
package galtaren.smarterbus.ui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import galtaren.smarterbus.App;

public class RoundBgSpan extends ReplacementSpan{

	private int CORNER_RADIUS = 2;
	private int PADDING_X = 3;
	private int PADDING_Y = 3;
	private int MARGIN_Y = 0;
	private int backgroundColor = 0;
	private int textColor = 0;
	private int textSize = 0;
	
	private float MAGIC_NUMBER = 2;
	
	/**
	 * With a stopCount of 1 the tag gets an 11dp corner radius, 4dp side padding and 2dp vertical
	 * padding; any other count gets 2dp corners and 3dp padding. Text is always white.
	 */
	public RoundBgSpan(Context context, int backgroundColor, int stopCount) {
		this.backgroundColor = backgroundColor;
		this.textColor = Color.WHITE;
		this.CORNER_RADIUS = App.dpToPx(context, stopCount == 1 ? 11 : 2);
		this.PADDING_X = App.dpToPx(context, stopCount == 1 ? 4 : 3);
		this.PADDING_Y = App.dpToPx(context, stopCount == 1 ? 2 : 3);
		this.MARGIN_Y = App.dpToPx(context, 2);
		this.textSize = App.dpToPx(context, 11);
		this.MAGIC_NUMBER = App.dpToPx(context, 2);
	}

	public RoundBgSpan(Context context, int backgroundColor, int textColor, int cornerRadius, int paddingX) {
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
		this.CORNER_RADIUS = App.dpToPx(context, cornerRadius);
		this.PADDING_X = App.dpToPx(context, paddingX);
		this.PADDING_Y = App.dpToPx(context, 2);
		this.MARGIN_Y = App.dpToPx(context, 2);
		this.textSize = App.dpToPx(context, 11);
		this.MAGIC_NUMBER = App.dpToPx(context, 2);
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
		Paint bgPaint = new Paint(paint);
		bgPaint.setTextSize(textSize);
		bgPaint.setColor(backgroundColor);

		// Despite its name this is the rectangle's bottom edge in canvas coordinates; for example,
		// top 0, padding 3 and size 11 give 17, before the dp conversion.
		float height = top + PADDING_Y + textSize + PADDING_Y;
		float right = x + getTagWidth(text, start, end, bgPaint);

		// The whole rectangle is pushed down by MARGIN_Y from the line's top.
		RectF rect = new RectF(x, top + MARGIN_Y, right, height + MARGIN_Y);

		canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, bgPaint);

		bgPaint.setColor(textColor);
		// The baseline sits one vertical padding plus MAGIC_NUMBER above the rectangle's bottom
		// edge, and the x offset of PADDING_X matches the left padding counted in getTagWidth.
		canvas.drawText(text, start, end, x + PADDING_X, height - PADDING_Y - MAGIC_NUMBER + MARGIN_Y, bgPaint);
	}

	private int getTagWidth(CharSequence text, int start, int end, Paint paint) {
		// The width is the measured text plus PADDING_X on each side, rounded to whole pixels.
		return Math.round(PADDING_X + paint.measureText(text.subSequence(start, end).toString()) + PADDING_X);
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		Paint p = new Paint(paint);
		p.setTextSize(textSize);
		return getTagWidth(text, start, end, p);
	}
}

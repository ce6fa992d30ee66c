package com.belmeto.android.common.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import galtaren.smarterbus.R;

/**
 * Text view of the maker's common library that colours given parts of its text: set the colour (or
 * give it in the layout as app:spanColor) and the part(s) to colour, then call applySpanColor().
 */
public class SpanTextView extends AppCompatTextView {
    private int spanColor;
    private String spanColorText;
    private CharSequence[] spanColorTexts;

    public SpanTextView(Context context) {
        super(context);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readSpanColor(context, attrs, 0);
    }

    public SpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readSpanColor(context, attrs, defStyleAttr);
    }

    /** The layout's app:spanColor (0 when the layout gives none). */
    private void readSpanColor(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpanTextView, defStyleAttr, 0);
        spanColor = typedArray.getColor(R.styleable.SpanTextView_spanColor, 0);
        typedArray.recycle();
    }

    public void setSpanColor(int color) {
        this.spanColor = color;
    }

    public void setSpanColorText(String text) {
        this.spanColorText = text;
    }

    public void setSpanColorTexts(CharSequence[] texts) {
        this.spanColorTexts = texts;
    }

    /**
     * Colours the first occurrence of spanColorText and of each of spanColorTexts in the current
     * text.
     */
    public void applySpanColor() {
        CharSequence text = getText();
        if (text == null) {
            return;
        }
        String plain = text.toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (spanColorText != null) {
            colorPart(builder, plain, spanColorText);
        }
        if (spanColorTexts != null) {
            for (CharSequence part : spanColorTexts) {
                if (part != null) {
                    colorPart(builder, plain, part.toString());
                }
            }
        }
        setText(builder);
    }

    private void colorPart(SpannableStringBuilder builder, String plain, String part) {
        int start = plain.indexOf(part);
        if (part.isEmpty() || start < 0) {
            return;
        }
        builder.setSpan(new ForegroundColorSpan(spanColor), start, start + part.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

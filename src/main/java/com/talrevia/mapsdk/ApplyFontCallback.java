package com.talrevia.mapsdk;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class ApplyFontCallback extends FontCallback {

    public final Context context;

    public final FontCallback delegate;

    public final FontApplier fontApplier;

    public final TextPaint paint;

    public ApplyFontCallback(FontApplier fontApplier, Context context, TextPaint paint, FontCallback delegate) {
        this.fontApplier = fontApplier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override // com.talrevia.mapsdk.FontCallback
    public final void onFontRetrievalFailed(int reason) {
        this.delegate.onFontRetrievalFailed(reason);
    }

    @Override // com.talrevia.mapsdk.FontCallback
    public final void onFontRetrieved(@NonNull Typeface typeface, boolean fromFontCache) {
        // The font is applied before the delegate is told, so the delegate sees the updated paint.
        this.fontApplier.apply(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, fromFontCache);
    }
}

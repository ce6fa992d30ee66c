/*
 * Font callback that handles a retrieved typeface by updating the given text paint's measure state
 * through the TextAppearance and then forwarding the typeface to the wrapped callback. Retrieval
 * failures go straight to the wrapped callback, unchanged.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import com.google.android.material.resources.TextAppearance;

public final class ApplyFontCallback extends FontCallback {

    public final Context context;

    public final FontCallback delegate;

    public final TextAppearance fontApplier;

    public final TextPaint paint;

    public ApplyFontCallback(TextAppearance fontApplier, Context context, TextPaint paint, FontCallback delegate) {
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
        // The paint is updated before the delegate runs, so the delegate already sees a paint
        // measured with the new typeface.
        this.fontApplier.updateTextPaintMeasureState(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, fromFontCache);
    }
}

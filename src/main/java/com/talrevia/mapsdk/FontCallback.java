/*
 * Abstract font-loading callback that receives either a failure reason or the retrieved typeface
 * along with a cache flag.
 */
package com.talrevia.mapsdk;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class FontCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fromFontCache);
}

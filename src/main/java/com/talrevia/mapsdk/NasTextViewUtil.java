/*
 * Turns off fallback line spacing on the given NasTextView.
 */
package com.talrevia.mapsdk;

import com.naver.ads.ui.NasTextView;

public final class NasTextViewUtil {
    public static void disableFallbackLineSpacing(NasTextView tv) {
        tv.setFallbackLineSpacing(false);
    }
}

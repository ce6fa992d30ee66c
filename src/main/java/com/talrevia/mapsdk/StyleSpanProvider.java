/*
 * Two small helpers. setImageUrl applies a StyleSpan of style i over the range i2 to i3 with flags
 * i4, and a passes the bundle to gc0.a and returns its result.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.naver.ads.internal.video.z7;

public	final class StyleSpanProvider implements z7.a {
    /**
     * The end index i3 is exclusive, as in any setSpan range.
     */
    public	static void setImageUrl(int i, SpannableStringBuilder spannableStringBuilder, int i2, int i3, int i4) {
        spannableStringBuilder.setSpan(new StyleSpan(i), i2, i3, i4);
    }

    @Override // com.naver.ads.internal.video.z7.a
    public	z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.gc0.a(bundle);
    }
}

/*
 * Implements oq.a by passing its five ints to the static oq.b. A static helper appends a float and
 * a char and returns the whole builder's text, so "x", 1.5f and '%' give "x1.5%".
 */
package com.talrevia.mapsdk;

public final class QualityCheckCallback implements com.naver.ads.internal.video.oq.a {
    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f).append(c);
        return sb.toString();
    }

    @Override // com.naver.ads.internal.video.oq.a
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        return com.naver.ads.internal.video.oq.b(i, i2, i3, i4, i5);
    }
}

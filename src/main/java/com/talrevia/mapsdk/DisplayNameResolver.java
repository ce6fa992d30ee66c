/*
 * Returns the value's field i when it is non-null, otherwise the string form of its field a.
 */
package com.talrevia.mapsdk;

public	final class DisplayNameResolver {
    public	static String getDisplayName(com.naver.ads.internal.video.od value) {
        String str = value.i;
        return str != null ? str : value.a.toString();
    }
}

/*
 * Answers a by returning the string that DisplayNameResolver.resolve gives for the od value passed
 * in.
 */
package com.talrevia.mapsdk;

public final class ConverterAdapter implements com.naver.ads.internal.video.y8 {
    @Override
    public final String a(com.naver.ads.internal.video.od trackSelection) {
        return DisplayNameResolver.resolve(trackSelection);
    }
}

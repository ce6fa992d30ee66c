/*
 * Holds one static method whose body is empty, so calls change nothing.
 */
package com.talrevia.mapsdk;

public final class VideoConfigHelper {

    public static void configureVideoTrack(com.naver.ads.internal.video.jc0.a trackGroup, com.naver.ads.internal.video.n40 configuration) {
    }
}

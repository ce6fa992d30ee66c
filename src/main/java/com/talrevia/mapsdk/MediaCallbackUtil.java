/*
 * Provides a static handleEvent that accepts an event and acts on nothing.
 */
package com.talrevia.mapsdk;

public final class MediaCallbackUtil {

    public static void handleEvent(com.naver.ads.internal.video.g7.f event) {
    }
}

/*
 * Holds a single static method whose body is empty, so calls do nothing.
 */
package com.talrevia.mapsdk;

public final class NoOpHelper2 {
    public static void consume(com.naver.ads.internal.video.qu item, long value) {
    }
}

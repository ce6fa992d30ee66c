/*
 * Implements the factory interface by handing each source to VideoSessionFactory.create and
 * returning whatever it builds.
 */
package com.talrevia.mapsdk;

public final class ExtractorFactoryAdapter2 implements com.naver.ads.internal.video.xa.c {

    @Override
    public final com.naver.ads.internal.video.xa a(com.naver.ads.internal.video.ow source) {
        return VideoSessionFactory.create(source);
    }
}

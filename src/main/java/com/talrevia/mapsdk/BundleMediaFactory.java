package com.talrevia.mapsdk;

import android.os.Bundle;

import com.naver.ads.internal.video.z7;

/**
 * {@link Bundle}로부터 {@link com.naver.ads.internal.video.a20}을 만드는 {@code z7.a} 구현.
 */
public final class BundleMediaFactory implements z7.a {

    /**
     * {@link Bundle}을 감싼 {@link com.naver.ads.internal.video.a20}를 생성한다.
     */
    @Override
    public z7 a(Bundle bundle) {
        // Each call wraps the given bundle in a new a20. Nothing is cached between calls.
        return new com.naver.ads.internal.video.a20(bundle);
    }
}

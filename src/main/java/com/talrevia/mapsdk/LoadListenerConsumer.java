package com.talrevia.mapsdk;

import com.naver.ads.internal.video.fc;

/**
 * 전달받은 객체를 {@code pe.a(3, ...)}로 넘기는 {@link fc} 구현.
 */
public final class LoadListenerConsumer implements fc {

    /**
     * 전달받은 객체를 {@code pe.a(3, ...)} 호출로 위임 처리한다.
     */
    @Override
    public void a(Object ref) {
        // The argument must be a ug.a, or the cast throws ClassCastException.
        com.naver.ads.internal.video.pe.a(3, (com.naver.ads.internal.video.ug.a) ref);
    }
}

/*
 * Holds one object and serves it through several interfaces. a returns that object unchanged, and
 * invoke casts it to hj and calls d with the argument cast to g20.g.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver;
import com.google.firebase.components.ComponentFactory;

public final class ComponentAdapter implements ComponentFactory, AudioCapabilitiesReceiver.Listener,
        com.naver.ads.internal.video.hu.a {
    public final Object value;

    public ComponentAdapter(Object obj) {
        this.value = obj;
    }

    @Override
    public Object a(DependencyContainer dependencyContainer) {
        return this.value;
    }

    @Override
    public void invoke(Object obj) {
        ((com.naver.ads.internal.video.hj) this.value).d((com.naver.ads.internal.video.g20.g) obj);
    }
}

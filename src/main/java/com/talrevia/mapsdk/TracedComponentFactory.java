/*
 * Stores one pair of objects and serves three interfaces, reading first and second as different
 * types for each. As a ComponentFactory, first is a trace section name and second a
 * ComponentRegistration whose factory is called inside that section. As context.d, it posts an
 * AdSelectorRunnable on first's handler. As hu.a, it passes first, second and the value to de.b.
 */
package com.talrevia.mapsdk;

import android.os.Trace;

import com.google.firebase.components.ComponentFactory;

public final class TracedComponentFactory implements ComponentFactory, com.five_corp.ad.internal.context.d, com.naver.ads.internal.video.hu.a {

    public final Object first;

    public final Object second;

    public TracedComponentFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object a(DependencyContainer dependencyContainer) {
        String str = (String) this.first;
        ComponentRegistration componentRegistration = (ComponentRegistration) this.second;
        try {
            // The section is begun inside try, so the finally block ends it even when the factory
            // throws, keeping begin and end balanced.
            Trace.beginSection(str);
            return componentRegistration.factory.a(dependencyContainer);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Only queues the work; the selector runnable runs later on the handler's thread.
     */
    @Override // com.five_corp.ad.internal.context.d
    public final void b(AdContext adContext) {
        ((AdContext2) this.first).handler.post(new AdSelectorRunnable((com.five_corp.ad.internal.adselector.b) this.second, adContext));
    }

    @Override // com.naver.ads.internal.video.hu.a
    public final void invoke(Object obj) {
        com.naver.ads.internal.video.rw target = (com.naver.ads.internal.video.rw) this.second;
        com.naver.ads.internal.video.l4 value = (com.naver.ads.internal.video.l4) obj;
        com.naver.ads.internal.video.de.b((com.naver.ads.internal.video.l4.b) this.first, target, value);
    }
}

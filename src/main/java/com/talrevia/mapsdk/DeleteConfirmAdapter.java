/*
 * Adapts a target object to OnDeleteConfirmListener and hu.a by forwarding invoke to the static
 * m60.p.
 */
package com.talrevia.mapsdk;

import galtaren.smarterbus.interfaces.OnDeleteConfirmListener;

public final class DeleteConfirmAdapter implements OnDeleteConfirmListener, com.naver.ads.internal.video.hu.a {
    /**
     * Cast to m60.g on each invoke, while the argument is cast to g20.g.
     */
    public final Object target;

    public DeleteConfirmAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void invoke(Object obj) {
        com.naver.ads.internal.video.m60.p((com.naver.ads.internal.video.m60.g) this.target,
                (com.naver.ads.internal.video.g20.g) obj);
    }
}

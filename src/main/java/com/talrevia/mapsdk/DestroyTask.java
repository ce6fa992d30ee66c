/*
 * Defers one of four static calls until run: the constructor stores a target and a kind code, and
 * run casts the target to the type that kind expects and hands it on.
 */
package com.talrevia.mapsdk;

import com.naver.ads.deferred.DeferredCompletionSource;
import com.naver.ads.webview.BaseWebView;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class DestroyTask implements Runnable {
    public final int kind;
    public final Object target;

    public DestroyTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 2 each pick a fixed type, and any other value, negative ones included, takes
        // the default branch; a target that does not match its kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                BaseWebView.a((BaseWebView) this.target);
                return;
            case 1:
                DeferredCompletionSource.a((DeferredCompletionSource) this.target);
                return;
            case 2:
                MRAIDPresenter.d((MRAIDPresenter) this.target);
                return;
            default:
                com.inmobi.media.w4.a((com.inmobi.media.w4) this.target);
                return;
        }
    }
}

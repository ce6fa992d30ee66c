/*
 * Holds one target and serves two callback interfaces. As hu.a it passes the target and the value
 * to the static m60.g. As a ViewObserverCallback it passes the target and both entries to
 * ObservableJavascriptBridge.a. Each path casts the target to a different type, so an instance
 * works only on the path matching its target's type; the other path throws ClassCastException.
 */
package com.talrevia.mapsdk;

import com.naver.ads.visibility.DefaultViewObserverEntry;
import com.naver.ads.visibility.ViewObserverCallback;
import com.naver.ads.visibility.ViewObserverEntry;
import com.naver.ads.webview.ObservableJavascriptBridge;

public final class ObserverCallbackAdapter implements ViewObserverCallback, com.naver.ads.internal.video.hu.a {
    public final Object target;

    public ObserverCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // com.naver.ads.internal.video.hu.a
    public void invoke(Object obj) {
        com.naver.ads.internal.video.m60.g((com.naver.ads.internal.video.m60.g) this.target, (com.naver.ads.internal.video.g20.g) obj);
    }

    /**
     * Both entries must be DefaultViewObserverEntry instances, or the casts fail.
     */
    @Override // com.naver.ads.visibility.ViewObserverCallback
    public void onFulfilled(ViewObserverEntry viewObserverEntry, ViewObserverEntry viewObserverEntry2) {
        ObservableJavascriptBridge.a((ObservableJavascriptBridge) this.target, (DefaultViewObserverEntry) viewObserverEntry, (DefaultViewObserverEntry) viewObserverEntry2);
    }
}

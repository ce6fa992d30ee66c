/*
 * Lets one target object act either as a CloseableContainer close listener or as a com.naver fc,
 * depending on which interface the caller uses.
 */
package com.talrevia.mapsdk;

import net.pubnative.lite.sdk.interstitial.viewModel.InterstitialViewModel;
import net.pubnative.lite.sdk.views.CloseableContainer;

public final class CloseListenerAdapter implements CloseableContainer.OnCloseListener, com.naver.ads.internal.video.fc {
    /**
     * Must be an InterstitialViewModel when used as a close listener and a ca0 when reached
     * through a(); otherwise the cast throws ClassCastException.
     */
    public final Object target;

    public CloseListenerAdapter(Object obj) {
        this.target = obj;
    }

    @Override // net.pubnative.lite.sdk.views.CloseableContainer.OnCloseListener
    public void onClose() {
        ((InterstitialViewModel) this.target).closeButtonClicked();
    }

    @Override // com.naver.ads.internal.video.fc
    public void a(Object obj) {
        ((com.naver.ads.internal.video.ca0) this.target).a((com.naver.ads.internal.video.bd) obj);
    }
}

/*
 * Carries a target and two arguments for a later call chosen by key. Key 0 passes a load error and
 * a string to LoadOperationState's static method b. Any other key passes an AdWebView and a
 * Runnable to a static method a on the target's class.
 */
package com.talrevia.mapsdk;

import com.naver.ads.webview.AdWebView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class OperationTask implements Runnable {

    public final int key;
    public final Object targetThis;
    public final Object param0;
    public final Object param1;

    /**
     * The target comes first and the key second, unlike the field order. The types of target,
     * param0 and param1 must fit the chosen branch, or run() throws ClassCastException.
     */
    public OperationTask(Object oTarget, int key, Object param0, Object param1) {
        this.key = key;
        this.targetThis = oTarget;
        this.param0 = param0;
        this.param1 = param1;
    }

    @Override
    public final void run() {
        switch (this.key) {
            case 0:
                LoadOperationState.b((LoadOperationState) this.targetThis, (UnityAds.UnityAdsLoadError) this.param0, (String) this.param1);
                return;
            default:
                AdWebView param0 = (AdWebView) this.param0;
                Runnable param1 = (Runnable) this.param1;
                com.naver.ads.internal.webview.e.a((com.naver.ads.internal.webview.e) this.targetThis, param0, param1);
        }
    }
}

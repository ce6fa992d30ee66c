/*
 * Defers one of three static calls, chosen by the task type given at construction, passing the
 * stored payload cast to the type that call expects: 0 goes to LoadModuleDecoratorTimeout, 1 to
 * WebViewCompat, and any other value to nd.e.
 */
package com.talrevia.mapsdk;

import androidx.webkit.WebViewCompat;

import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

final public class MultiTaskRunnable implements Runnable {
    public final int taskType;
    public final Object payload;

    public MultiTaskRunnable(Object obj, int i) {
        this.taskType = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                LoadModuleDecoratorTimeout.a((LoadOperationState) this.payload);
                return;
            case 1:
                WebViewCompat.a((WebViewCompat.WebViewStartUpCallback) this.payload);
                return;
            default:
                // Any type other than 0 or 1 lands here, so the payload must be an nd, or the cast
                // throws.
                com.ironsource.nd.e((com.ironsource.nd) this.payload);
                return;
        }
    }
}

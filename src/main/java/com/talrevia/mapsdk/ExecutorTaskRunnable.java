/*
 * Runnable carrying one target and a task code. Code 0 passes the target to AnalyticsClient.a as a
 * VungleThreadPoolExecutor, and any other code passes it to PNHttpClient.a as a PendingRequest.
 */
package com.talrevia.mapsdk;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import net.pubnative.lite.sdk.network.PNHttpClient;
import net.pubnative.lite.sdk.network.PendingRequest;

public final class ExecutorTaskRunnable implements Runnable {
    /**
     * Fixed at construction, so every run of an instance makes the same call.
     */
    public final int taskType;
    public final Object target;

    public ExecutorTaskRunnable(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                AnalyticsClient.a((VungleThreadPoolExecutor) this.target);
                return;
            default:
                PNHttpClient.a((PendingRequest) this.target);
                return;
        }
    }
}

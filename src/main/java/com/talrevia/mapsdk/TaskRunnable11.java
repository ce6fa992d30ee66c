/*
 * Runnable whose action is picked by type. Type 0 reads isPopupShowing from the target's h field,
 * passes it to t and stores it in m. Type 1 calls onRun on a DeferredCallback. Any other value
 * starts an ad request for an AdlibLoadHost. That request path resets the host and builds query
 * parameters that include the host's adUnitId. It then queues an HttpRequestTask, whose results go
 * to an AdlibAdLoadListener, on the shared TaskScheduler.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

public final class TaskRunnable11 implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable11(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                zd1 delegate = (zd1) this.target;
                // The popup state is read once, so t() and m always receive the same value.
                boolean isPopupShowing = delegate.h.isPopupShowing();
                delegate.t(isPopupShowing);
                delegate.m = isPopupShowing;
                return;
            }
            case 1:
                ((DeferredCallback) this.target).onRun();
                return;
            default: {
                AdlibLoadHost adlibLoadHost = (AdlibLoadHost) this.target;
                adlibLoadHost.getClass();
                AdlibSdkManager.getInstance().adapterRegistry.getClass();
                String url = AdlibSdkManager.getInstance().getBaseWebUrl("/v2/ad/smart/request");
                // The host's state becomes 1 and any previous loadedAd is dropped before the
                // request is built.
                adlibLoadHost.state = 1;
                adlibLoadHost.loadedAd = null;
                AdlibSdkManager adlibSdkManager = AdlibSdkManager.getInstance();
                adlibSdkManager.getClass();
                Uri.Builder buildQueryParams = AdLibrRequestParams.getInstance().buildQueryParams(adlibSdkManager.context, adlibSdkManager.appKey);
                buildQueryParams.appendQueryParameter("type", "1");
                buildQueryParams.appendQueryParameter("prod", String.valueOf(2));
                buildQueryParams.appendQueryParameter("adUnitId", adlibLoadHost.adUnitId);
                AdlibSdkManager.getInstance().eventLog.getClass();
                buildQueryParams.appendQueryParameter("ver", "6.0.5");
                AdlibAdLoadListener adlibAdLoadListener = new AdlibAdLoadListener(adlibLoadHost);
                HttpRequestTask httpRequestTask = new HttpRequestTask(adlibAdLoadListener);
                // Connect and read timeouts are both 3 seconds.
                httpRequestTask.connectTimeout = 3000;
                httpRequestTask.readTimeout = 3000;
                httpRequestTask.url = url;
                httpRequestTask.queryBuilder = buildQueryParams;
                httpRequestTask.requestMethod = 1;
                // The scheduler singleton is created on first use, without any locking.
                if (TaskScheduler.instance == null) {
                    TaskScheduler.instance = new TaskScheduler();
                }
                TaskScheduler taskScheduler = TaskScheduler.instance;
                taskScheduler.queue.add(httpRequestTask);
                // At most five requests run at the same time; the rest wait in the queue.
                if (taskScheduler.running.size() < 5) {
                    taskScheduler.runNext();
                    return;
                }
                return;
            }
        }
    }
}

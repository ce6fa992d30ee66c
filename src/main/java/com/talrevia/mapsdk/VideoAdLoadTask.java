package com.talrevia.mapsdk;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Requests a video ad over HTTP. requestAd marks the loader as loading and builds query parameters
 * from the SDK manager's context and app key. It adds the screen size when a context is present,
 * along with the ad unit id and a fixed ver value. It then queues an HttpRequestTask for the video
 * request path, with an AdlibVideoCallback bound to this loader.
 */
public final class VideoAdLoadTask extends BaseAdlibLoader {
    public final Context context2;
    public TrackingRecord responseListener;
    public VideoAdListener adListener;

    /**
     * The context may be null, in which case requestAd leaves out the w and h parameters.
     */
    public VideoAdLoadTask(String str, Context context) {
        this.context2 = context;
        this.adUnitId = str;
    }

    public @Override
    final void requestAd() {
        DisplayMetrics displayMetrics;
        // Set to 1 first, before the query is built or the request is queued.
        this.loadState = 1;
        AdlibSdkManager sdkManager = AdlibSdkManager.getInstance();
        Uri.Builder buildQueryParams = QueryParamsFactory.getInstance().buildQueryParams(sdkManager.context, sdkManager.appKey);
        if (this.context2 != null) {
            displayMetrics = new DisplayMetrics();
            ((WindowManager) this.context2.getSystemService("window")).getDefaultDisplay().getRealMetrics(displayMetrics);
            int i = displayMetrics.widthPixels;
            int i2 = displayMetrics.heightPixels;
            buildQueryParams.appendQueryParameter("w", String.valueOf(i));
            buildQueryParams.appendQueryParameter("h", String.valueOf(i2));
        }
        buildQueryParams.appendQueryParameter("adUnitId", this.adUnitId);
        // getClass only dereferences the field, so a null eventLog throws NullPointerException at
        // this point.
        AdlibSdkManager.getInstance().eventLog.getClass();
        buildQueryParams.appendQueryParameter("ver", "6.0.5");
        AdlibSdkManager.getInstance().adapterRegistry.getClass();
        String baseUrl = AdlibSdkManager.getInstance().getBaseUrl("/v2/ad/video/request");
        HttpRequestTask httpRequestTask = new HttpRequestTask(new AdlibVideoCallback(this));
        httpRequestTask.connectTimeout = 3000;
        httpRequestTask.readTimeout = 3000;
        httpRequestTask.url = baseUrl;
        httpRequestTask.queryBuilder = buildQueryParams;
        httpRequestTask.requestMethod = 1;
        // Creates the shared scheduler on first use.
        if (TaskScheduler.instance == null) {
            TaskScheduler.instance = new TaskScheduler();
        }
        TaskScheduler taskScheduler = TaskScheduler.instance;
        // The task is always queued, but startNext runs only while fewer than five tasks are
        // active. With five already active, the request waits in pendingTasks.
        taskScheduler.pendingTasks.add(httpRequestTask);
        if (taskScheduler.activeTasks.size() < 5) {
            taskScheduler.startNext();
        }
    }
}

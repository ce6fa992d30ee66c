/*
 * Network callback that runs each time a network becomes available. It walks the list returned by
 * snapshot on the loader set kept by the host's clock. For each loader it flushes the event and
 * beacon queues and posts a CloseRunnable2 to the download manager's handler. Any exception stops
 * the walk and is reported through AdJsonParser.reportError with code 6, the message and the stack
 * trace.
 */
package com.talrevia.mapsdk;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import java.util.ArrayList;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkContext callbackHost;

    public NetworkAvailabilityCallback(NetworkContext callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        NetworkContext ctx = this.callbackHost;
        // Resume the pending work of every loader once the network is back
        try {
            ListBackedSet retryAllErrorsListener = ctx.clock.loaderSet;
            ArrayList retryAllErrors = retryAllErrorsListener.snapshot();
            // The size is read once, before the loop starts.
            int size = retryAllErrors.size();
            for (int i = 0; i < size; i++) {
                AdConfig5 loader = (AdConfig5) retryAllErrors.get(i);
                loader.eventQueue.flush();
                loader.beaconQueue.flush();
                // Posting means the close work runs later on the handler's thread, not inside this
                // callback.
                loader.downloadManager.handler.post(new CloseRunnable2(loader.downloadManager));
            }
        } catch (Exception e) {
            NetworkLogger eventSink = ctx.eventSink;
            // If eventSink is null, getClass throws NullPointerException from the catch block
            // before any report is made.
            eventSink.getClass();
            AdJsonParser.reportError(6, null, e + " - " + Log.getStackTraceString(e), eventSink.logOutput);
        }
    }
}

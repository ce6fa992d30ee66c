/*
 * On each broadcast it reads the active network from the owner's ConnectivityManager, and does
 * nothing unless that network reports connected. For each config in the registry snapshot it
 * resumes the primary queue, then the secondary queue. It then posts a DispatcherRunnable to that
 * config's dispatcher handler.
 */
package com.talrevia.mapsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Receives network change broadcasts and resumes the registered configs'
 * work once the active network is connected.
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final NetworkContext owner;

    public NetworkChangeReceiver(final NetworkContext owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        try {
            final NetworkContext networkContext = owner;

            final NetworkInfo info = networkContext.connectivityManager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                for (final AdConfig5 config : networkContext.clock.registry.snapshot()) {
                    config.primaryQueue.resume();
                    config.secondaryQueue.resume();
                    final Dispatcher dispatcher = config.dispatcher;
                    dispatcher.handler.post(new DispatcherRunnable(dispatcher));
                }
            }

        } catch (Exception e) {
            final EventSink eventSink = owner.eventSink;
            // An exception anywhere in the loop skips the remaining configs and does not escape
            // onReceive. It is reported to the event sink's output, passing 6 and the exception
            // text followed by its stack trace.
            LogSink.reportError(6, null, e + " - " + Log.getStackTraceString(e), eventSink.output);
        }
    }
}

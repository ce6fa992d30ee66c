/*
 * Broadcast receiver base that reacts only to connectivity-change broadcasts, reads the active
 * network from ConnectivityManager and passes it to the subclass's onNetworkChanged when its type
 * differs from the last one seen. Repeats of the same type are logged at debug level instead.
 */
package com.talrevia.mapsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class NetworkChangeReceiver2 extends BroadcastReceiver {

    /**
     * Last network type received, used to avoid notifying the same network type twice in a row.
     */
    public Integer lastNetworkType;

    public abstract void onNetworkChanged(NetworkInfo networkInfo);

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!"android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            return;
        }

        ConnectivityManager connManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null) {
            return;
        }

        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        Integer networkType = networkInfo != null ? networkInfo.getType() : null;
        // A null on either side counts as a change, so the first broadcast and any broadcast with
        // no active network always notify; for example type 1 then 1 is logged, while type 1 then
        // no network notifies with a null networkInfo.
        if (lastNetworkType == null
                || networkType == null
                || !lastNetworkType.equals(networkType)) {
            lastNetworkType = networkType;
            onNetworkChanged(networkInfo);
        } else {
            String message =
                    "It is the same network type"
                    + "as the last received network type ("
                    + lastNetworkType
                    + ": "
                    + networkInfo.isConnected()
                    + ").";
            android.util.Log.println(android.util.Log.DEBUG, "NetworkChangeReceiver2", message);
        }
    }
}

/*
 * Reports whether the device has an active network that is both available and connected. It
 * returns false when the connectivity service is missing or when the query throws.
 */
package galtaren.smarterbus.network;

import android.content.Context;
import android.net.ConnectivityManager;

public class DetectConnection {
    public boolean checkInternetConnection(Context context) {

        ConnectivityManager con_manager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (con_manager == null) {
            return false;
        }

        try {
            // Short-circuiting stops isAvailable and isConnected from being called on a null
            // network.
            return con_manager.getActiveNetworkInfo() != null
                    && con_manager.getActiveNetworkInfo().isAvailable()
                    && con_manager.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            return false;
        }

    }
}

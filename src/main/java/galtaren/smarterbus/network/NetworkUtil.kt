/*
 * Reports whether the device has a Wi-Fi, cellular or Ethernet connection, using network
 * capabilities on API 23 and later and NetworkInfo flags before that.
 */
package galtaren.smarterbus.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * 네트워크 연결상태 유틸리티
 */
class NetworkUtil {

    companion object {
        fun isNetworkConnected(context: Context?): Boolean {
            context ?: return false

            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    ?: return false

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // With no active network, the capabilities are null and the result is false.
                val ni = cm.getNetworkCapabilities(cm.activeNetwork)
                ni?.run {
                    // Other transports, such as VPN or Bluetooth alone, count as not connected.
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false

            }  else {
                // The network must report both connected and available.
                cm.activeNetworkInfo?.isConnected == true
                        && cm.activeNetworkInfo?.isAvailable == true
            }
        }
    }
}

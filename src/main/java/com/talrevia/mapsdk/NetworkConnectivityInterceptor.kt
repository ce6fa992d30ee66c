/*
 * OkHttp interceptor that passes each request on only when the device reports a connected network.
 * Otherwise it throws NetworkNotConnectedException, and nothing is sent. The check uses network
 * capabilities on Android Q and later, and the older NetworkInfo API below that.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.belmeto.android.common.network.exception.NetworkNotConnectedException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectivityInterceptor(
    private val networkConnectivity: ContextHolder
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager = networkConnectivity
            .context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )
            // Null capabilities, as when there is no active network, falls through to the
            // exception.
            if (networkCapabilities != null) {
                // Only cellular, Wi-Fi and Ethernet count; a network with none of these transports
                // is treated as disconnected.
                val isConnected = (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities
                            .hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
                if (isConnected) return chain.proceed(chain.request())
            }
        } else {
            // Both availability and connection must hold before the request proceeds.
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null &&
                networkInfo.isAvailable &&
                networkInfo.isConnected
            ) return chain.proceed(chain.request())
        }
        // Reached whenever no branch returned, so the chain is never called.
        throw NetworkNotConnectedException()
    }
}

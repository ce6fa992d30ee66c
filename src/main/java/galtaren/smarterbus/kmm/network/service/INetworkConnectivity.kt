/*
 * Contract for reporting whether a network connection is currently available.
 */
package galtaren.smarterbus.kmm.network.service

interface INetworkConnectivity {
    fun isConnected(): Boolean
}

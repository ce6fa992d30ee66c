/*
 * Holds an address, a proxy and a socket address. Two routes are equal only when all three fields
 * are equal, and hashCode combines the same three fields, so routes work as set or map keys.
 * toString shows only the socket address.
 */
package com.talrevia.mapsdk

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Address

class Route(
    @JvmField val address: Address,
    @JvmField val proxy: Proxy,
    @JvmField val socketAddress: InetSocketAddress,
) {
    override fun equals(other: Any?): Boolean =
        other is Route &&
            other.address == address &&
            other.proxy == proxy &&
            other.socketAddress == socketAddress

    override fun hashCode(): Int {
        // Seed 17 and multiplier 31 fold in the fields used by equals, so equal routes always hash
        // equally.
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    override fun toString(): String = "Route{$socketAddress}"
}

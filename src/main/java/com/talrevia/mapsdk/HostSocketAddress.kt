/*
 * Wraps an InetSocketAddress built from a host name and port, and passes equality, hashing and
 * string form through to it.
 */
package com.talrevia.mapsdk

import java.net.InetSocketAddress

class HostSocketAddress(hostname: String, port: Int) {
    /**
     * The InetSocketAddress constructor tries to resolve the host name immediately.
     */
    val address: InetSocketAddress = InetSocketAddress(hostname, port)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HostSocketAddress

        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    override fun toString(): String {
        return address.toString()
    }
}

/*
 * Reports the network as always online and ignores shutdown; the companion wraps a socket and two
 * new non-auto-flushing channels, the first passed to g and the second to a, in a
 * SocketConnection.
 */
package com.talrevia.mapsdk

import coil.network.NetworkObserver

import io.ktor.network.sockets.Socket
import io.ktor.utils.io.ByteBufferChannel

class SocketNetworkObserver : NetworkObserver {
    companion object {
        @JvmStatic
        fun createChannelPair(socket: Socket): SocketConnection {
            val input = ByteBufferChannel(false)
            socket.g(input)

            val output = ByteBufferChannel(false)
            socket.a(output)

            return SocketConnection(socket, input, output)
        }
    }

    override val isOnline: Boolean
        get() = true

    override fun shutdown() {
        // no-op
    }
}

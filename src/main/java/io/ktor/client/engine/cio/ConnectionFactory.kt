/*
 * Opens TCP sockets while capping concurrency with two semaphores, a global one and one per
 * address, each sized to maxConnectionsCount. connect takes the global permit, then the address
 * permit. It then builds socket options, applies the caller's configure block and connects.
 */
package io.ktor.client.engine.cio

import com.talrevia.mapsdk.mi4
import com.talrevia.mapsdk.va2
import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.c
import io.ktor.network.sockets.f
import io.ktor.network.sockets.h
import io.ktor.util.collections.ConcurrentMap
import kotlinx.coroutines.sync.Semaphore

internal class ConnectionFactory(
    val selector: SelectorManager,
    private val maxConnectionsCount: Int
) {
    val connectionLimiter: Semaphore = mi4.a(maxConnectionsCount)
    val addressSemaphores = ConcurrentMap<va2, Semaphore>()

    public suspend fun connect(address: va2, configure: h.c.() -> Unit): Socket {
        connectionLimiter.acquire()
        try {
            // Each address's semaphore is created on its first use and stays in the map
            // afterwards.
            val connectionCount = addressSemaphores.computeIfAbsent(address) { mi4.a(maxConnectionsCount) }
            connectionCount.acquire()
            try {
                // Build the socket and its TCP client options, then apply the caller's configuration.
                val builder = f(selector, h.a(HashMap()))
                io.ktor.network.sockets.a.a(builder)
                val generalOptions = builder.b
                val peerMap = HashMap(generalOptions.a)
                val peerOptions = h.b(peerMap)
                generalOptions.b(generalOptions)
                val builderSelector = builder.a
                val tcpPeerMap = HashMap(peerMap)
                val tcpPeerOptions = h.b(tcpPeerMap)
                peerOptions.b(peerOptions)
                val tcpOptions = h.c(HashMap(tcpPeerMap))
                tcpPeerOptions.b(tcpPeerOptions)
                configure(tcpOptions)
                return c.a(builderSelector, address, tcpOptions)
            } catch (cause: Throwable) {
                connectionCount.release()
                throw cause
            }
        } catch (cause: Throwable) {
            connectionLimiter.release()
            throw cause
        }
    }
}

/*
 * Wraps a client call together with the fields copied out of responseData at construction. Each
 * getter returns one of those stored values, so responseData is not read again afterwards. The
 * body always exposes a ByteReadChannel, and the coroutine context comes from responseData.
 */
package com.talrevia.mapsdk

import io.ktor.http.Headers
import io.ktor.util.InternalAPI
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

@InternalAPI
class c01(call: io.ktor.client.call.a, responseData: n62) : k62() {
    @JvmField
    val Z: io.ktor.client.call.a = call

    @JvmField
    val a0: CoroutineContext = responseData.f

    @JvmField
    val b0: r62 = responseData.a_4

    @JvmField
    val c0: a62 = responseData.d

    @JvmField
    val d0: mu1 = responseData.b

    @JvmField
    val e0: mu1 = responseData.g

    // Falls back to the empty channel when the body is not a channel.
    @JvmField
    val f0: ByteReadChannel = responseData.e as? ByteReadChannel ?: ByteReadChannel.Companion.b.value

    @JvmField
    val g0: lz1 = responseData.c

    /**
     * Headers are served from g0, which stores responseData.c.
     */
    override fun a(): Headers = g0

    override fun b(): io.ktor.client.call.a = Z

    override fun c(): ByteReadChannel = f0

    override fun d(): mu1 = d0

    override fun e(): mu1 = e0

    override fun f(): r62 = b0

    override fun g(): a62 = c0

    override val coroutineContext: CoroutineContext
        get() = a0
}

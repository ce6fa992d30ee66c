/*
 * Holds helpers for coroutine and hashing work. One starts a suspend block in the current thread
 * and settles its job right away. Another walks past cancellation wrappers to a real cause, and a
 * third formats an MD5 digest as hex.
 */
package com.talrevia.mapsdk

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineUtils {

    private const val MD5 = "MD5"

    /**
     * Runs [block] on [receiver] without dispatching, completing [coroutine] with its result.
     * Returns [COROUTINE_SUSPENDED] if the result is not available yet.
     */
    fun startUndispatchedOrReturn(
        coroutine: ScopedCoroutine,
        receiver: ScopedCoroutine,
        block: suspend ScopedCoroutine.() -> Any?
    ): Any? {
        // A throw from the block becomes a completion with that error, so it passes through
        // makeCompletingOnce like a normal result.
        val result: Any? = try {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: Throwable) {
            CompletedWithError(e, false)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val state = coroutine.makeCompletingOnce(result)
        // If the job is still waiting for children, the caller gets the suspension marker, just as
        // when the block itself suspended.
        if (state === JobStates.COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        if (state is CompletedWithError) {
            throw state.cause
        }
        return JobStates.unboxState(state)
    }

    fun findRootCause(e: Throwable): Throwable {
        var cause: Throwable? = e
        // Follows the cause chain while it is a CancellationException. A cause that points to
        // itself returns the original e, and a chain that ends in null also returns e.
        while (cause is CancellationException) {
            if (cause == cause.cause) {
                return e
            }
            cause = cause.cause
        }
        return cause ?: e
    }

    fun md5Hex(bytes: ByteArray): String? {
        try {
            val md: MessageDigest = MessageDigest.getInstance(MD5)
            md.update(bytes)
            var byteData: ByteArray = md.digest()

            val hexString = StringBuilder()
            for (aMD5 in byteData) {
                // Masking gives 0 to 255, and one-digit results are zero-padded: byte 5 gives "05"
                // and byte -1 gives "ff", so 16 digest bytes give 32 characters.
                val hex = Integer.toHexString(0xFF and aMD5.toInt())
                if (hex.length == 1) hexString.append('0')
                hexString.append(hex)
            }

            return hexString.toString()
        } catch (ignore: NoSuchAlgorithmException) {

        }
        return null
    }
}

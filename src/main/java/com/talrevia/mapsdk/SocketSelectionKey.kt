/*
 * Tracks which selector interests a socket channel wants, together with the coroutines suspended
 * on them. The interest bitmask is updated without locks through a field updater. Closing clears
 * the mask and resumes every pending suspension with a cancellation exception. closed ensures that
 * this teardown runs at most once, and dispose just delegates to close.
 */
package com.talrevia.mapsdk

import io.ktor.network.selector.ClosedChannelCancellationException
import io.ktor.network.selector.InterestSuspensionsMap
import io.ktor.network.selector.SelectInterest
import io.ktor.network.selector.Selectable
import java.nio.channels.SocketChannel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.resumeWithException

open class SocketSelectionKey(override val channel: SocketChannel) : Selectable, AutoCloseable {
    val closed = AtomicBoolean(false)
    @Volatile
    private var _interestedOps = 0

    final override val interestedOps: Int
        get() = _interestedOps

    final override fun interestOp(interest: SelectInterest, enabled: Boolean) {
        val opValue = interest.flag
        // Compare-and-set loop that retries until no other thread changed the mask between the
        // read and the write; with mask 5 and flag 4, enabling leaves 5 and disabling gives 1.
        while (true) {
            val current: Int = _interestedOps
            val updated: Int = if (enabled) current or opValue else current and opValue.inv()
            if (interestedOpsUpdater.compareAndSet(this, current, updated)) {
                return
            }
        }
    }

    final override val suspensions: InterestSuspensionsMap =
        InterestSuspensionsMap()

    override fun close() {
        if (closed.compareAndSet(false, true)) {
            _interestedOps = 0 // reset interested ops
            for (interest in SelectInterest.AllInterests) {
                suspensions.removeSuspension(interest)
                    ?.resumeWithException(ClosedChannelCancellationException())
            }
        }
    }

    override fun dispose() {
        close()
    }

    final override val isClosed: Boolean
        get() = closed.get()

    /**
     * The updater reaches _interestedOps by name, so that field must stay a volatile Int with that
     * exact name.
     */
    companion object {
        @JvmField
        val interestedOpsUpdater: AtomicIntegerFieldUpdater<SocketSelectionKey> =
            AtomicIntegerFieldUpdater.newUpdater(
                SocketSelectionKey::class.java,
                "_interestedOps"
            )
    }
}

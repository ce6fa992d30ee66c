/*
 * Concurrent queue built over a chain of LockFreeTaskQueueCore segments, starting with one of
 * capacity 8. Each operation works on the core held in the volatile field. When that core reports
 * it is frozen, the operation swings the field to the core's successor with a compare-and-set and
 * retries.
 */
package com.talrevia.mapsdk

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@Suppress("UNCHECKED_CAST")
open class LockFreeTaskQueue<E : Any>() {
    @Volatile
    private var `_cur$volatile`: Any = LockFreeTaskQueueCore<E>(8, false)

    fun addLast(element: Runnable): Boolean {
        while (true) {
            val cur = updater.get(this) as LockFreeTaskQueueCore<Runnable>
            // Result 0 means the element was added. Result 2 ends the attempt with false and no
            // retry.
            when (cur.addLast(element)) {
                0 -> return true
                1 -> {
                    // The current core is frozen: move on to its successor
                    val next = cur.next()
                    // The loop ends once this thread swaps cur for next, or once another thread
                    // has already moved the field off cur, so the advance happens only once.
                    while (!updater.compareAndSet(this, cur, next) && updater.get(this) === cur) {
                    }
                }
                2 -> return false
            }
        }
    }

    fun close() {
        while (true) {
            val cur = updater.get(this) as LockFreeTaskQueueCore<*>
            if (cur.close()) return
            val next = cur.next()
            while (!updater.compareAndSet(this, cur, next) && updater.get(this) === cur) {
            }
        }
    }

    fun size(): Int {
        val cur = updater.get(this) as LockFreeTaskQueueCore<*>
        val state = LockFreeTaskQueueCore.stateUpdater.get(cur)
        // The state word packs two 30-bit indices
        return (((state and 0xfffffffc0000000L) shr 30).toInt() - (state and 0x3fffffffL).toInt()) and 0x3fffffff
    }

    fun removeFirstOrNull(): E? {
        while (true) {
            val cur = updater.get(this) as LockFreeTaskQueueCore<*>
            val result = cur.removeFirstOrNull()
            // Anything other than the frozen marker is a real result, including null for an empty
            // core.
            if (result !== LockFreeTaskQueueCore.REMOVE_FROZEN) return result as E?
            val next = cur.next()
            while (!updater.compareAndSet(this, cur, next) && updater.get(this) === cur) {
            }
        }
    }

    companion object {
        /**
         * Bound to the field by its exact name. Renaming the field makes newUpdater fail when the
         * class is initialized.
         */
        @JvmField
        val updater: AtomicReferenceFieldUpdater<LockFreeTaskQueue<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeTaskQueue::class.java,
            Any::class.java,
            "_cur\$volatile"
        )
    }
}

/*
 * Lock-free queue built as a chain of fixed-capacity nodes, the first holding 8, with _cur
 * pointing at the active node. Each operation loops: it acts on the current node, and when that
 * node refuses because it is full or frozen, it fetches the next node, swings _cur to it with
 * compare-and-set and retries there.
 */
package com.talrevia.mapsdk

import io.ktor.network.selector.Selectable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

public class LockFreeList<E : Any> {
    @Volatile
    private var _cur: Any = LockFreeListNode<E>(8)

    public fun addElement(element: Selectable): Boolean {
        while (true) {
            val cur = _cur as LockFreeListNode<E>
            // addLast result 0 returns true, 1 advances _cur and retries, 2 returns false.
            when (cur.addLast(element)) {
                0 -> return true
                1 -> {
                    val next = cur.next()
                    // Swap in the next node unless another thread already replaced it
                    while (!curUpdater.compareAndSet(this, cur, next) && curUpdater.get(this) === cur) {
                    }
                }
                2 -> return false
            }
        }
    }

    public fun close() {
        while (true) {
            val cur = this._cur as LockFreeListNode<E>
            // Stops once the current node accepts the close; otherwise closing continues on the
            // next node.
            if (cur.close()) return
            val next = cur.next()
            while (!curUpdater.compareAndSet(this, cur, next) && curUpdater.get(this) === cur) {
            }
        }
    }

    public fun isClosed(): Boolean = (_cur as LockFreeListNode<E>).isClosed()

    public fun removeFirstOrNull(): E? {
        while (true) {
            val cur = _cur as LockFreeListNode<E>
            val next = cur.removeFirstOrNull()
            // Only the REMOVE_FROZEN marker causes an advance; any other result is returned via
            // as?, giving null for a non-E value.
            if (next !== LockFreeListNode.REMOVE_FROZEN) {
                @Suppress("UNCHECKED_CAST")
                return next as? E
            }
            val nextNode = cur.next()
            while (!curUpdater.compareAndSet(this, cur, nextNode) && curUpdater.get(this) === cur) {
            }
        }
    }

    private companion object {
        /**
         * Lets the CAS work on the volatile _cur field directly.
         */
        val curUpdater = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeList::class.java,
            Any::class.java,
            "_cur"
        )
    }
}

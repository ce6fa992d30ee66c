/*
 * A node in a doubly linked lock-free list whose links live in volatile fields changed through
 * field updaters. next holds the successor, null, or the CLOSED marker, which getNext reports as
 * null; prev starts as the given segment. remove splices the nearest predecessor and successor for
 * which isRemoved is false by compare-and-set on the successor's prev.
 */
package com.talrevia.mapsdk

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class LockFreeListNode2<N : LockFreeListNode2<N>>(segment: RefCountedSegment?) {
    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = segment

    internal fun clearPrev() {
        // A node with a null prev keeps it null, because remove only replaces a prev that is not
        // null.
        prevUpdater[this] = null
    }

    @Suppress("UNCHECKED_CAST")
    fun getNext(): N? {
        val next: Any? = nextUpdater[this]
        if (next === ConcurrentListMarkers.CLOSED) return null
        return next as N?
    }

    abstract fun isRemoved(): Boolean

    // Links the nearest live neighbours around this node, retrying while they change concurrently.
    fun remove() {
        // A node with no successor, or a closed one, is the tail and stays linked.
        if (getNext() == null) return
        retry@ while (true) {
            var prevNode = prevUpdater.get(this) as LockFreeListNode2<*>?
            while (prevNode != null && prevNode.isRemoved()) prevNode = prevUpdater.get(prevNode) as LockFreeListNode2<*>?
            val next = this.getNext()!!
            var nextActual: LockFreeListNode2<N> = next
            // The walk stops at the last node even if that node is removed, so the tail is never
            // unlinked.
            while (nextActual.isRemoved()) nextActual = nextActual.getNext() ?: break
            while (true) {
                val oldPrev = prevUpdater.get(nextActual)
                val newPrev = if (oldPrev == null) null else prevNode
                do {
                    // Only the successor's prev is swapped atomically; the predecessor's next is
                    // then written with a plain set.
                    if (prevUpdater.compareAndSet(nextActual, oldPrev, newPrev)) {
                        if (prevNode != null) nextUpdater[prevNode] = nextActual
                        // If either neighbour was removed meanwhile, the splice may point at a
                        // dead node, so the neighbours are looked up again.
                        if (nextActual.isRemoved() && nextActual.getNext() != null || prevNode != null && prevNode.isRemoved()) continue@retry
                        return
                    }
                } while (prevUpdater[nextActual] === oldPrev)
            }
        }
    }

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<LockFreeListNode2<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeListNode2::class.java,
                Any::class.java as Class<Any?>,
                "_next\$volatile"
            )

        @JvmField
        val prevUpdater: AtomicReferenceFieldUpdater<LockFreeListNode2<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeListNode2::class.java,
                Any::class.java as Class<Any?>,
                "_prev\$volatile"
            )
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrevia.mapsdk

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.NotCompleted

/**
 * 정리된 슬롯 수와 포인터 수를 함께 추적하는 세그먼트
 */
abstract class RefCountedSegment<S : RefCountedSegment<S>>(
    @JvmField val segmentId: Long,
    prev: S?,
    initialPointers: Int
) : LockFreeListNode2<S>(prev), NotCompleted {

    // 하위 16비트는 정리된 슬롯 수, 상위 비트는 포인터 수입니다.
    @Volatile
    private var `cleanedAndPointers$volatile`: Int = initialPointers shl 16

    abstract fun getSegmentSize(): Int

    /**
     * Low 16 bits count cleaned slots and the upper bits count pointers, so the packed value
     * equals getSegmentSize() only when no pointers remain and every slot is cleaned. Segment size
     * must fit in 16 bits. Example: size 32 with 2 pointers and all slots cleaned is 131104; after
     * two decPointers it is 32, and the segment is removable.
     */
    final override val isRemoved: Boolean get() =
        cleanedAndPointersUpdater.get(this) == getSegmentSize() && next != null

    // 포인터를 하나 줄이고, 세그먼트를 제거해야 하는 경우 true를 반환
    fun decPointers(): Boolean {
        // Subtracting 1 shl 16 lowers the pointer count without touching the cleaned-slot bits.
        val updated = cleanedAndPointersUpdater.addAndGet(this, -(1 shl 16))
        return updated == getSegmentSize() && next != null
    }

    // 슬롯 하나가 정리되었음을 기록하고, 모든 슬롯이 정리되면 세그먼트를 제거
    fun onSlotCleaned() {
        // Removal happens only when the pointer count is also zero, because only then does the
        // packed value equal the size.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getSegmentSize()) {
            remove()
        }
    }

    // 이미 제거 대상이 아닌 경우에만 포인터를 하나 늘림
    fun tryIncPointers(): Boolean {
        while (true) {
            val current = cleanedAndPointersUpdater.get(this)
            if (current == getSegmentSize() && next != null) {
                return false
            }
            // Checking and incrementing the same snapshot means a segment already counted as
            // removed never gains a pointer. A failed CAS re-reads and retries.
            if (cleanedAndPointersUpdater.compareAndSet(this, current, current + (1 shl 16))) {
                return true
            }
        }
    }

    abstract fun onSlotCancellation(index: Int, cause: CoroutineContext)

    companion object {
        @JvmField
        val cleanedAndPointersUpdater: AtomicIntegerFieldUpdater<RefCountedSegment<*>> =
            AtomicIntegerFieldUpdater.newUpdater(RefCountedSegment::class.java, "cleanedAndPointers\$volatile")
    }
}

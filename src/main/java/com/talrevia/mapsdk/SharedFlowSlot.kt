/*
 * Tracks one collector's slot in a SharedFlowImpl. Acquiring sets index from the flow's h0.
 * Releasing resets index and continuation, then returns whatever the flow's v gives for the old
 * index.
 */
package com.talrevia.mapsdk

import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField

import kotlinx.coroutines.flow.SharedFlowImpl

internal class SharedFlowSlot : SlotBase<SharedFlowImpl<*>>() {
    @JvmField
    var continuation: kotlinx.coroutines.d? = null

    @JvmField
    var index = -1L

    override fun tryAcquireSlot(flow: SlotHolder): Boolean {
        val sharedFlowImpl = flow as SharedFlowImpl<*>
        // An index of zero or more means the slot is already taken, so acquiring fails.
        if (index >= 0) return false
        index = sharedFlowImpl.h0.also { h0 ->
            if (h0 < sharedFlowImpl.i0) sharedFlowImpl.i0 = h0
        }
        return true
    }

    override fun releaseSlot(flow: SlotHolder): Array<Continuation<Unit>?> {
        val sharedFlowImpl = flow as SharedFlowImpl<*>
        val oldIndex = index
        index = -1L
        continuation = null
        return sharedFlowImpl.v(oldIndex)
    }
}

/*
 * Presents a shared flow of Int as a StateFlow, reading the current value from the flow's own
 * buffer while holding the flow's lock.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow

class IntStateFlow(
  replay: Int,
  extraBufferCapacity: Int,
  onBufferOverflow: BufferOverflow,
) : SharedFlowImpl<Int>(replay, extraBufferCapacity, onBufferOverflow), StateFlow<Int> {
  /**
   * Reads the slot at offset p() + j0 - 1 from h0 and unboxes it through Number.
   */
  override val value: Int
    get() = synchronized(this) {
      (ArrayUtils.getBufferAt(g0!!, h0 + (p() + j0 - h0).toInt() - 1) as Number).toInt()
    }

  /**
   * The read and the call to d share one synchronized block, so other code locking this flow
   * cannot run between them.
   */
  fun incrementValue(increment: Int) {
    synchronized(this) {
      (ArrayUtils.getBufferAt(g0!!, h0 + (p() + j0 - h0).toInt() - 1) as Number).toInt().also {
        this.d(it + increment)
      }
    }
  }
}

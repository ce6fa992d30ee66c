/*
 * Base task whose comparison sorts higher priority first.
 */
package com.talrevia.mapsdk

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor

abstract class PrioritizedRunnable : VungleThreadPoolExecutor.ComparableRunnable {
    abstract val priority: Int

    override fun compareTo(other: Any): Int {
        // Priority 5 against 2 gives negative, so 5 runs first; other types give -1.
        return (other as? PrioritizedRunnable)?.priority?.compareTo(this.priority) ?: -1
    }
}

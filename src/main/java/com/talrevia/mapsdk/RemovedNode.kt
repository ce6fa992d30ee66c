/*
 * Wraps a LockFreeLinkedListNode as a removal marker that prints as Removed[node].
 */
package com.talrevia.mapsdk

import kotlin.jvm.JvmField
import kotlinx.coroutines.internal.LockFreeLinkedListNode

class RemovedNode(
    @JvmField val node: LockFreeLinkedListNode
) {
    override fun toString(): String = "Removed[$node]"
}

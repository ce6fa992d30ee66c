/*
 * Lock-free list node whose g() is final and always returns false.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.internal.LockFreeLinkedListNode

open class ActiveListNode : LockFreeLinkedListNode() {
    final override fun g(): Boolean = false
}

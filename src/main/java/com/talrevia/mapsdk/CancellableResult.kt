package com.talrevia.mapsdk

/**
 * Has no state: every instance equals every other, and toString always reports both fields as
 * null.
 */
class CancellableResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancellableResult) return false
        // result and onCancellation are always null, so any two instances are equal
        return true
    }

    override fun hashCode(): Int {
        // result is always null and all instances are equal, so every instance shares one hash
        return 0
    }

    override fun toString(): String = "CompletedWithCancellation(result=" + null + ", onCancellation=null)"
}

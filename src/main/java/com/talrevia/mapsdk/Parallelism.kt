package com.talrevia.mapsdk

internal object Parallelism {

    /**
     * Requires that [parallelism] is at least 1, otherwise, throws [IllegalArgumentException].
     */
    @JvmStatic
    fun requirePositive(parallelism: Int) {
        // Zero and negative values are rejected; 1 is the smallest accepted level.
        require(parallelism >= 1) {
            "Expected positive parallelism level, but got $parallelism"
        }
    }
}

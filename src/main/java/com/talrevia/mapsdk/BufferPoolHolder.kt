package com.talrevia.mapsdk

object BufferPoolHolder {
    /**
     * A single process-wide pool shared by every caller.
     */
    @JvmField
    val pool: BufferPool =
        BufferPool(2048, 4098)
}

/*
 * Holds two ByteBufferPool instances, created once on first use of this object.
 */
package com.talrevia.mapsdk

internal object SizeLimits {

    val sizeLimit = ByteBufferPool(4096, 4096)

    val sinkBufferSize = ByteBufferPool(2048, 65535)

}

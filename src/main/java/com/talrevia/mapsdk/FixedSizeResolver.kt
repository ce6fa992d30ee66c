package com.talrevia.mapsdk

import coil.size.Size
import coil.size.SizeResolver

/** A [SizeResolver] that resolves to a fixed dimension for the image. */
class FixedSizeResolver(
    private val size: Size,
) : SizeResolver {

    override suspend fun size() = size

    override fun equals(other: Any?): Boolean {
        // Resolvers with equal sizes are equal, matching hashCode.
        return this === other || other is FixedSizeResolver && size == other.size
    }

    override fun hashCode() = size.hashCode()
}

/*
 * Hashes a serial descriptor from its name, its type parameters, and each element's name and kind.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Uses the 31-multiplier pattern, and each element fold starts at 1, so a descriptor with no
 * elements adds 31 * hc + 1 at both stages.
 */
fun SerialDescriptor.computeHash(typeParams: kotlin.Array<SerialDescriptor>): Int =
    (31 * serialName.hashCode() + typeParams.contentHashCode())
        .let { hc ->
            31 * hc + (0 until elementsCount).fold(1) { c, index ->
                31 * c + getElementDescriptor(index).serialName
                    .hashCode()
            }
        }
        .let { hc ->
            31 * hc + (0 until elementsCount).fold(1) { c, index ->
                31 * c + getElementDescriptor(index).kind.hashCode()
            }
        }

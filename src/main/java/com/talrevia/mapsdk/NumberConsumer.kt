/*
 * Base for consumers that read a number from a span of a string, given by startIndex and length,
 * into a receiver, and return an error object or null.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.parser.Copyable
import kotlinx.datetime.internal.format.parser.NumberConsumptionError

abstract class NumberConsumer<Receiver>(
    val limit: Int?,
    val name: String,
) {
    abstract fun consume(
        receiver: Copyable,
        string: String,
        startIndex: Int,
        length: Int,
    ): NumberConsumptionError?
}

/*
 * Formats the UTC-offset field OffsetFields.a as an unsigned number. Padding.ZERO requires two
 * digits, SPACE pads to width two, and any other mode gives one digit with no padding. Two
 * directives are equal exactly when their padding modes match.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.OffsetFields
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.UtcOffsetFieldContainer
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective

private class OffsetFieldFormatDirective(
    private val paddingMode: Padding
) : UnsignedIntFieldFormatDirective<UtcOffsetFieldContainer>(
    OffsetFields.a,
    if (paddingMode == Padding.ZERO) 2 else 1,
    if (paddingMode == Padding.SPACE) 2 else null
) {
    override fun equals(other: Any?): Boolean =
        if (other is OffsetFieldFormatDirective) paddingMode == other.paddingMode else false

    override fun hashCode(): Int = paddingMode.hashCode()
}

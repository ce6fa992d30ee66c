/*
 * Acts as a one-argument function chosen by kind: 0 turns a LocalItem into its cityId text, and
 * any other kind adds offset steps to a UTC-offset format builder and returns Unit.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.DateTimeFormatBuilder
import galtaren.smarterbus.data.item.LocalItem

class FormatLambda(val kind: Int)
    : Function1<Any?, Any> {
    public override operator fun invoke(it:Any?): Any {
        when(kind) {
            0 -> return (it as LocalItem).cityId.toString()
            else -> {
                val offset = it as DateTimeFormatBuilder.WithUtcOffset
                UtcOffsetFormatSteps.appendOffset(offset)
                kotlinx.datetime.format.a.c(offset, "", OptionalOffsetSteps())
                return Unit
            }
        }
    }
}

/*
 * Describes one integer field of a date-time format. It exposes the given accessor, sign and
 * default value through FieldSpecBase, and it takes the field's name from the accessor.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.Accessor
import kotlinx.datetime.internal.format.FieldSign

internal class FormatFieldKey<Target> (
    accessor: PropertyAccessor<Target>,
    max: Int,
    defaultValue: Int? = null,
    sign: FieldSign<Target>? = null,
) : FieldSpecBase<Target, Int> (){
    private val accessorRef = accessor
    private val signRef = sign
    
    override val name: String = accessorRef.name

    override val defaultValue: Int? = defaultValue

    /**
     * The digit count of the largest allowed value: max 59 gives 2, max 999 gives 3, and a max of
     * 1000 or more throws.
     */
    val width = when {
        max < 10 -> 1
        max < 100 -> 2
        max < 1000 -> 3
        else -> throw IllegalArgumentException("Max value $max is too large")
    }

    override val accessor: Accessor<Target, Int>
        get() = accessorRef

    override val sign: FieldSign<Target>?
        get() = signRef
}

/*
 * Pairs a DecimalFraction getter on T with a zerosToAdd list.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.formatter.FormatterStructure

class PaddedNumberStructure<T>(
    val number: (T) -> DecimalFraction,
    val zerosToAdd: List<Int>
) : FormatterStructure<T>

/*
 * Grammar node that carries a single literal string.
 */
package com.talrevia.mapsdk

internal class StringValue(
    val value: String,
) : Grammar()

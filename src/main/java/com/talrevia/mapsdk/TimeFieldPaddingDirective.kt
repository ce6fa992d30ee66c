/*
 * A format directive for TimeFields.b: the base receives 2 for ZERO padding and 1 otherwise, then
 * 2 for SPACE padding and null otherwise. Equality and hash depend only on padding, so two
 * directives with the same padding are interchangeable.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.TimeFieldContainer
import kotlinx.datetime.format.TimeFields
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective

internal class TimeFieldPaddingDirective(val padding: Padding) : UnsignedIntFieldFormatDirective<TimeFieldContainer>(
  TimeFields.b,
  if (padding == Padding.ZERO) 2 else 1,
  if (padding == Padding.SPACE) 2 else null
) {
  override fun equals(other: Any?): Boolean {
    return (other is TimeFieldPaddingDirective && padding == other.padding)
  }

  override fun hashCode() = padding.hashCode()
}

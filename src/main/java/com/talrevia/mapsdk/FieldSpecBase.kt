package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.FieldSpec

/**
 * The class is intended to simplify the implementation of [FieldSpec].
 */
internal abstract class FieldSpecBase<Target : Any, Type : Any> : FieldSpec<Target, Type> {
  /**
   * A string representation of this field: "The field <name> (default value is <defaultValue>)".
   */
  final override fun toString(): String = "The field $name (default value is $defaultValue)"
}

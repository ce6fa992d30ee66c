/*
 * Inspection helpers for Compose InspectableValue: the three inspectable functions return null or
 * an empty sequence for any input, and nameOf, valueOf and elementsOf just forward to them.
 */
package com.talrevia.mapsdk

import androidx.compose.ui.platform.InspectableValue

fun inspectableValueOf(inspectableValue: InspectableValue): Any? = null

fun inspectableElementsOf(inspectableValue: InspectableValue): Sequence<kotlin.Any?>  = emptySequence()

fun inspectableNameOf(inspectableValue: InspectableValue): String? = null

fun elementsOf(inspectableValue: InspectableValue): Sequence<kotlin.Any?> = inspectableElementsOf(inspectableValue)

fun nameOf(inspectableValue: InspectableValue): String? = inspectableNameOf(inspectableValue)

fun valueOf(inspectableValue: InspectableValue): Any? = inspectableValueOf(inspectableValue)

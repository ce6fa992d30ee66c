/*
 * Extension helpers on Compose tooling groups: child lookup forwards to find, while slot count,
 * node count and source info return fixed defaults through the delegate functions.
 */
package com.talrevia.mapsdk

import androidx.compose.runtime.tooling.CompositionGroup

// Constant defaults: zero counts and no source information.
fun CompositionGroup.getSlotCountDelegate(): Int = 0

fun CompositionGroup.getSourceInfoDelegate(): Any? = null

fun CompositionGroup.getNodeCountDelegate(): Int = 0

fun CompositionGroup.findChildGroup(key: Any): CompositionGroup? =
    find(key)

fun CompositionGroup.getSlotCount(): Int =
    getSlotCountDelegate()
fun CompositionGroup.getSourceInfo(): Any? =
    getSourceInfoDelegate()
fun CompositionGroup.getNodeCount(): Int =
    getNodeCountDelegate()

/*
 * Wraps one Waiter in a holder whose string form shows it.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.Waiter

internal class WaiterHolder(@JvmField val waiter: Waiter) {
    override fun toString(): String = "WaiterEB($waiter)"
}

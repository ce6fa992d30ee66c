/*
 * Holds one mutable ArrayList of nullable items, created empty with each holder.
 */
package com.talrevia.mapsdk

internal class ListHolder {
    val items = ArrayList<Any?>()
}

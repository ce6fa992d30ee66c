/*
 * Wraps a BitmapDrawable with a flag as a value key: two entries are equal only when both drawable
 * and flag are equal.
 */
package com.talrevia.mapsdk

import android.graphics.drawable.BitmapDrawable

internal class BitmapDrawableEntry(drawable: BitmapDrawable, flag: Boolean) {
    @JvmField
    internal val drawable: BitmapDrawable
    @JvmField
    internal val flag: Boolean

    init {
        this.drawable = drawable
        this.flag = flag
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is BitmapDrawableEntry && drawable == other.drawable && flag == other.flag
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values Java's Boolean.hashCode uses, so entries that differ only
        // in flag hash apart.
        return drawable.hashCode() * 31 + if (flag) 1231 else 1237
    }
}

/*
 * A VisibilityUtils whose checks both return the fixed value, ignoring the rectangle.
 */
package com.talrevia.mapsdk

class ConstantBoolean(val value: Boolean) : VisibilityUtils() {
    override fun dispatchEvent(visibleRect: Size2): Boolean {
        return value
    }

    override fun isVisibleEnough(): Boolean {
        return value
    }
}

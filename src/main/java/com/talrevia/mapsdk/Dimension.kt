/*
 * Sealed size value that is either Undefined or a fixed pixel count in Px2; Px2 compares and
 * hashes by px alone and prints just the number.
 */
package com.talrevia.mapsdk

import androidx.annotation.Px

public sealed class Dimension {

    public object Undefined : Dimension() {
        override fun toString(): String = "Dimension.Undefined"
    }

    /**
     * 타겟 크기가 지정된 픽셀 수를 갖도록 합니다.
     */
    public class Px2(@Px @JvmField public val px: Int) : Dimension() {

        init {
	        // Zero or negative pixels throw IllegalArgumentException at construction.
	        require(px > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Px2 && px == other.px
        }

        override fun hashCode(): Int {
            return px
        }

        override fun toString(): String {
            return "$px"
        }
    }
}

package com.talrevia.mapsdk

/**
 * Serial kinds for the primitives of Kotlin.
 */
public abstract class PrimitiveKind : SerialKind() {
    /**
     * [Boolean] kind.
     */
    object BooleanKind : PrimitiveKind()

    /**
     * [Char] kind.
     */
    object CharKind : PrimitiveKind()

    /**
     * [Byte] kind.
     */
    object ByteKind : PrimitiveKind()

    /**
     * [Short] kind.
     */
    object ShortKind : PrimitiveKind()

    /**
     * [Int] kind.
     */
    object IntKind : PrimitiveKind()

    /**
     * [Float] kind.
     */
    object FloatKind : PrimitiveKind()

    /**
     * [Long] kind.
     */
    object LongKind : PrimitiveKind()

    /**
     * [Double] kind.
     */
    object DoubleKind : PrimitiveKind()

    /**
     * [String] kind.
     */
    object StringKind : PrimitiveKind()
}

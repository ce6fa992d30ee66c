/*
 * Holds the four parts of a UTC offset, each null while unset, for a parser to fill and copy
 * through one-letter accessors.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.UtcOffsetFieldContainer
import kotlinx.datetime.internal.format.parser.Copyable

class UtcOffsetParts(
    @JvmField var sign: Boolean? = null,
    @JvmField var hours: Int? = null,
    @JvmField var minutes: Int? = null,
    @JvmField var seconds: Int? = null,
) : UtcOffsetFieldContainer, Copyable<UtcOffsetParts> {
    /**
     * Copies are independent, since every field holds an immutable value.
     */
    override fun a(): UtcOffsetParts = UtcOffsetParts(
        sign = sign,
        hours = hours,
        minutes = minutes,
        seconds = seconds
    )

    /**
     * The letters don't follow field order: b and h handle minutes, f and c hours, d and e
     * seconds, and g and i the sign.
     */
    override fun b(minutes: Int?) {
        this.minutes = minutes
    }

    override fun c(): Int? = hours

    override fun d(seconds: Int?) {
        this.seconds = seconds
    }

    override fun e(): Int? = seconds

    override fun f(hours: Int?) {
        this.hours = hours
    }

    override fun g(sign: Boolean?) {
        this.sign = sign
    }

    override fun h(): Int? = minutes

    override fun i(): Boolean? = sign

    public override fun equals(other: Any?): Boolean =
        other is UtcOffsetParts &&
                sign == other.sign &&
                hours == other.hours &&
                minutes == other.minutes &&
                seconds == other.seconds

    /**
     * Sums the field hashes with null counted as 0, so equal parts hash equally.
     */
    public override fun hashCode(): Int = (sign?.hashCode() ?: 0) +
            (hours?.hashCode() ?: 0) +
            (minutes?.hashCode() ?: 0) +
            (seconds?.hashCode() ?: 0)

    /**
     * For sign true, hours 5, minutes 30 and no seconds, this prints "-5:30:??"; an unset sign
     * prints a space.
     */
    public override fun toString(): String = buildString {
        append(sign?.let { if (it) '-' else '+' } ?: ' ')
        append(hours ?: "??"); append(':')
        append(minutes ?: "??"); append(':')
        append(seconds ?: "??")
    }
}

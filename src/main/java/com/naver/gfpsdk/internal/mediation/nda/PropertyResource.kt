/*
 * Holds a keyed string value that callers read either raw or as a color int parsed by
 * ColorUtils.parseRGBAColor.
 */
package com.naver.gfpsdk.internal.mediation.nda

import androidx.annotation.ColorInt
import com.naver.ads.util.ColorUtils

internal data class PropertyResource(
    override val key: String,
    private val value: String
) : KeyedResource {

    fun getValueString(): String {
        return value
    }

    @ColorInt
    fun parseColor(): Int {
        return ColorUtils.parseRGBAColor(value)
    }

}

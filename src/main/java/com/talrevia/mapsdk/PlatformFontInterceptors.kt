/*
 * Gives static defaults for the four PlatformResolveInterceptor hooks, covering style, synthesis,
 * weight and family. Each hook takes the interceptor and one font value.
 */
package com.talrevia.mapsdk

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.PlatformResolveInterceptor

/**
 * Pass-through defaults for [PlatformResolveInterceptor]: every value is returned unchanged.
 */
object PlatformFontInterceptors {
    @JvmStatic
    fun interceptFontStyle(
        platformResolverInterceptor: PlatformResolveInterceptor,
        fontStyle: Int,
    ): Int {
        return fontStyle
    }

    @JvmStatic
    fun interceptFontSynthesis(
        platformResolverInterceptor: PlatformResolveInterceptor,
        fontSynthesis: Int
    ): Int {
        return fontSynthesis
    }

    @JvmStatic
    fun interceptFontWeight(
        platformResolverInterceptor: PlatformResolveInterceptor,
        fontWeight: FontWeight
    ): FontWeight {
        return fontWeight
    }

    @JvmStatic
    fun interceptFontFamily(
        platformResolverInterceptor: PlatformResolveInterceptor,
        fontFamily: FontFamily?
    ): FontFamily? {
        // A null family is passed back as null; no default family is substituted here.
        return fontFamily
    }
}

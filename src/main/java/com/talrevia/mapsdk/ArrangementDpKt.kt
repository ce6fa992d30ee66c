/*
 * Both functions ignore the given arrangement and always return a spacing of zero dp.
 */
package com.talrevia.mapsdk

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

fun getDefaultSpacing(horizontal: Arrangement.Horizontal): Dp = Dp(0f)

fun getZeroSpacing(horizontal: Arrangement.Horizontal): Dp = getDefaultSpacing(horizontal)

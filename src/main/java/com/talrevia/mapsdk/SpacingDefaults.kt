/*
 * Both functions ignore their argument and return zero as the raw value of a 0 dp; defaultSpacing
 * just delegates to zeroSpacing.
 */
package com.talrevia.mapsdk

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object SpacingDefaults {
    @JvmStatic
    fun zeroSpacing(i : Arrangement.HorizontalOrVertical): Float{
        return Dp(0f).value;
    }

    @JvmStatic
    fun defaultSpacing(i : Arrangement.HorizontalOrVertical): Float{
        return zeroSpacing(i);
    }
}

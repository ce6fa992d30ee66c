/*
 * Adds spacing properties to vertical arrangements; both resolve to 0.dp, with defaultSpacing
 * reading zeroSpacing.
 */
package com.talrevia.mapsdk

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val Arrangement.Vertical.zeroSpacing: Dp
    get() = 0.dp

val Arrangement.Vertical.defaultSpacing: Dp
    inline get() = zeroSpacing

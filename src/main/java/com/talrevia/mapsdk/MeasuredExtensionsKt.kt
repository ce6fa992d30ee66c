/*
 * Extension property parentData on Measured whose getter always returns null.
 */
package com.talrevia.mapsdk

import androidx.compose.ui.layout.Measured

internal val Measured.parentData: Any?
    get() = null

package com.talrevia.mapsdk

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font

internal object TextApiOptIn {
    init {
        // Loads Font's companion together with this holder
        val companion = Font
    }

    /**
     * Empty body; calling it requires callers to opt in to ExperimentalTextApi.
     */
    @ExperimentalTextApi
    fun requireTextApi() {
    }
}

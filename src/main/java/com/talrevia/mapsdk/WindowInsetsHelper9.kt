/*
 * Installs a new WindowInsetsListener as the root view's insets handler, replacing any earlier
 * one.
 */
package com.talrevia.mapsdk

import android.view.View
import androidx.core.view.ViewCompat

object WindowInsetsHelper9 {
    fun setupWindowInsets(rootView: View) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView, WindowInsetsListener())
    }
}

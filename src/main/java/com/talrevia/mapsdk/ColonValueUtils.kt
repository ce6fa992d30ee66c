/*
 * Keeps one static View slot and returns the trimmed text after the first colon, e.g. "Stop: 12"
 * gives "12".
 */
package com.talrevia.mapsdk

import android.annotation.SuppressLint
import android.view.View

@SuppressLint("StaticFieldLeak")
object ColonValueUtils {
    
    @JvmField
    var currentView: View? = null
    
    @JvmStatic
    fun extractAfterColon(text: String?): String {
        return text?.substringAfter(":")?.trim() ?: ""
    }
}

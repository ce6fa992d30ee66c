/*
 * Writes strings to the private io.adrop.ads shared preferences file. saveString uses commit,
 * which writes synchronously on the calling thread before it returns.
 */
package com.talrevia.mapsdk

import android.app.Application
import android.content.Context

/**
 * Preference gateway
 */
internal class AdropPreferences(context: Application) {
    private val preferences = context.getSharedPreferences("io.adrop.ads", Context.MODE_PRIVATE)

    fun saveString(key: String?, value: String?) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.commit()
    }
}

/*
 * Process-wide holder of the App so code without a Context can read strings; set app before any
 * lookup, because !! throws on null.
 */
package com.talrevia.mapsdk

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import galtaren.smarterbus.App

@SuppressLint("StaticFieldLeak")
object AppResources {
    @JvmField
    var app: App? = null

    @JvmStatic
    fun getString(@StringRes resId: Int): String = app!!.getString(resId)

    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String = app!!.getString(resId, *formatArgs)
}

/*
 * Stores lists of Contents as JSON strings in the default shared preferences, under a key the
 * caller supplies. Both loaders return an empty list when the context is null or nothing is stored
 * under the key. saveContents writes with the same list type that the loaders parse, so a saved
 * list reads back in the same shape.
 */
package com.talrevia.mapsdk

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import galtaren.smarterbus.data.Contents

object ContentsPreferences {
    @JvmStatic
    fun loadList(activity: Activity?, key: String?): List<Contents> {
        if (activity == null) return ArrayList()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val gson = Gson()
        val json = prefs.getString(key, null)
        val type = object : TypeToken<List<Contents?>?>() {}.type
        // Gson returns null for a null string, so a key that was never saved falls to the
        // empty-list branch. The JSON is parsed twice, once for the check and once for the result.
        return if (gson.fromJson<List<Contents>>(json, type) != null) {
            gson.fromJson(json, type)
        } else {
            ArrayList()
        }
    }

    @JvmStatic
    fun loadEnabledContents(context: Context?, key: String?): List<Contents> {
        if (context == null) return ArrayList()
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val gson = Gson()
        val json = prefs.getString(key, null)
        val type = object : TypeToken<List<Contents?>?>() {}.type
        return if (gson.fromJson<List<Contents>>(json, type) != null) {
            // Only entries whose isEnabled is true are kept, e.g. three stored items with one
            // disabled give a list of two.
            gson.fromJson<List<Contents>>(json, type)
                    .filterTo(ArrayList()) { it.isEnabled }
        } else {
            ArrayList()
        }
    }

    @JvmStatic
    fun saveContents(context: Context?, items: List<*>?, key: String?) {
        // A null context skips the save silently, and nothing already stored is changed.
        if (context == null) return
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = prefs.edit()
        val type = ContentsListTypeToken().type
        // Gson writes a null list as the text "null", which loads back as null and so as an empty
        // list. apply commits asynchronously.
        editor.putString(key, Gson().toJson(items, type))
        editor.apply()
    }

    class ContentsListTypeToken : TypeToken<List<Contents?>?>()
}

/*
 * Writes values into a Preferences DataStore file named "common", which the Context extension
 * delegate creates. setInt stores its argument under one fixed integer key. setBoolean writes true
 * under whatever key name the caller passes. Both suspend until the edit has been applied.
 */
package com.belmeto.android.common.pref

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.belmeto.android.common.datasource.pref.ICommonPreference

/** The DataStore file of the shared (belmeto common) preferences. */
private val Context.commonDataStore: DataStore<Preferences> by preferencesDataStore(name = "common")

class CommonPreference(context: Context) : ICommonPreference {
    // Preferences DataStore obtained from the Context-scoped delegate
    val dataStore: DataStore<Preferences> = context.commonDataStore

    companion object {
        /**
         * setInt always writes to this key, so each call overwrites the previous search type.
         */
        private val KEY_SEARCH_TYPE = intPreferencesKey("search_type")
    }

    suspend fun setInt(value: Int) {
        dataStore.edit {
            it[KEY_SEARCH_TYPE] = value
        }
    }

    // The caller's string becomes the key name, and the value written is always true; nothing here
    // clears or resets it.
    suspend fun setBoolean(key: String) {
        dataStore.edit {
            it[booleanPreferencesKey(key)] = true
        }
    }
}

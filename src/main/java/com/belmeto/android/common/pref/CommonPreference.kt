package com.belmeto.android.common.pref

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.belmeto.android.common.datasource.pref.ICommonPreference
import com.talrevia.mapsdk.ag0

class CommonPreference(context: Context) : ICommonPreference {
    // Preferences DataStore obtained from the Context-scoped delegate
    val dataStore: DataStore<Preferences> = ag0.b.getValue(context, ag0.a[0])

    companion object {
        private val KEY_SEARCH_TYPE = intPreferencesKey("search_type")
    }

    /**
     * Always writes the search_type key; callers cannot choose another key.
     */
    suspend fun setInt(value: Int) {
        dataStore.edit {
            it[KEY_SEARCH_TYPE] = value
        }
    }

    /**
     * Only ever stores true under the given key; nothing here writes false or removes it.
     */
    suspend fun setBoolean(key: String) {
        dataStore.edit {
            it[booleanPreferencesKey(key)] = true
        }
    }
}

/*
 * Gives the shared preference DataStore's boolean values to callers of the common preference data
 * source interface.
 */
package com.talrevia.mapsdk

import androidx.datastore.preferences.core.booleanPreferencesKey
import com.belmeto.android.common.pref.CommonPreference
import com.belmeto.android.common.repository.pref.IPreferenceDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferenceDataSourceImpl(@JvmField val pref: CommonPreference) : IPreferenceDataSource {
    /**
     * Takes only the first snapshot of the stored preferences, and a key with no value reads as
     * false.
     */
    suspend fun readBoolean(key: String) = pref.dataStore.data
        .map { preferences -> preferences[booleanPreferencesKey(key)] ?: false }
        .first()
}

/*
 * Exposes boolean preferences from the repository's DataStore as flows.
 */
package com.talrevia.mapsdk

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PreferenceRepositoryWrapper(val repository: PreferenceRepositoryImpl) {

    companion object {
        @JvmStatic
        fun observeBoolean(repo: PreferenceRepositoryWrapper, key: String): Flow<Boolean> {
            // Each emission of the store maps to this key's value, with false when the key is
            // absent.
            return repo.repository.dataSource.pref.dataStore.data.map { preferences ->
                preferences[booleanPreferencesKey(key)] ?: false
            }
        }
    }

    suspend fun deletePreference(
        key: String
    ){
        repository.dataSource.pref.setBoolean(key)
    }
}

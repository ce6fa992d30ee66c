/*
 * Stores the app configuration as one JSON string under a single key in a Preferences DataStore.
 * setAppConfig encodes with kotlinx.serialization and writes inside a DataStore edit, and
 * getAppConfig reads the current snapshot and decodes it. A null config is written as an empty
 * string and the key is kept.
 */
package galtaren.smarterbus.pref

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import galtaren.smarterbus.datasource.pref.AppConfigPreference

/** The DataStore file that holds the app config. */
private val Context.appConfigDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_config")

class AppConfigPreferenceImpl(context: Context) : AppConfigPreference {

    // The preferencesDataStore delegate gives one DataStore per file name in the process, which
    // DataStore requires so that two instances never share a file.
    private val dataStore: DataStore<Preferences> = context.appConfigDataStore

    override suspend fun getAppConfig(): BusAppConfigurationsGetRes? {
        // first() takes one snapshot and stops collecting, so the call returns instead of
        // following later updates.
        val appConfigJson = dataStore.data.map { preferences ->
            preferences[appConfigKey]
        }.first()
        return try {
            if (appConfigJson != null) {
                Json.decodeFromString(BusAppConfigurationsGetRes.serializer(), appConfigJson)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun setAppConfig(info: BusAppConfigurationsGetRes?) {
        dataStore.edit { preferences ->
            preferences[appConfigKey] = if (info != null) {
                Json.encodeToString(BusAppConfigurationsGetRes.serializer(), info)
            } else {
                ""
            }
        }
    }

    companion object {
        private val appConfigKey = stringPreferencesKey("APP_CONFIG")
    }
}

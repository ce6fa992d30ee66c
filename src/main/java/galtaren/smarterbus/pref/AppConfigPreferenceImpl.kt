package galtaren.smarterbus.pref

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes
import com.talrevia.mapsdk.kg2
import com.talrevia.mapsdk.wo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.reflect.KProperty
import galtaren.smarterbus.datasource.pref.AppConfigPreference

/**
 * Persists the config as one JSON string under the APP_CONFIG key.
 */
class AppConfigPreferenceImpl(context: Context) : AppConfigPreference {

    // resolved through the shared context data store delegate
    private val dataStore: DataStore<Preferences> = run {
        val property: KProperty<*> = wo.a[0]
        wo.b.getValue(context, property) as DataStore<Preferences>
    }

    override suspend fun getAppConfig(): BusAppConfigurationsGetRes? {
        // first() reads one snapshot and does not keep observing.
        val appConfigJson = dataStore.data.map { preferences ->
            preferences[appConfigKey]
        }.first()
        // A stored value that fails to decode gives null instead of throwing.
        return try {
            if (appConfigJson != null) {
                kg2.d.b(BusAppConfigurationsGetRes.serializer(), appConfigJson)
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
                kg2.d.a(BusAppConfigurationsGetRes.serializer(), info)
            } else {
                ""
            }
        }
    }

    companion object {
        /**
         * The stored key name; renaming it orphans configs already saved.
         */
        private val appConfigKey = stringPreferencesKey("APP_CONFIG")
    }
}

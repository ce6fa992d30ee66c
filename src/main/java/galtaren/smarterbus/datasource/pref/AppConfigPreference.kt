package galtaren.smarterbus.datasource.pref

import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes

/**
 * The store that keeps the app config (AppConfigPreferenceImpl); AppConfigRepositoryImpl reads and
 * writes through it.
 */
interface AppConfigPreference {
    suspend fun getAppConfig(): BusAppConfigurationsGetRes?

    suspend fun setAppConfig(info: BusAppConfigurationsGetRes?)
}

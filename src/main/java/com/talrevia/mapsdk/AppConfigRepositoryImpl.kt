/*
 * Implements AppConfigRepository by reading and writing the app configuration directly through the
 * data source's appConfigStore, without caching; a null configuration passes through unchanged.
 */
package com.talrevia.mapsdk

import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes
import galtaren.smarterbus.domain.pref.usecase.AppConfigRepository

class AppConfigRepositoryImpl(private val dataSource: AppConfigDataSource) : AppConfigRepository {
    override suspend fun getAppConfig(): BusAppConfigurationsGetRes? {
        return dataSource.appConfigStore.getAppConfig()
    }

    override suspend fun saveAppConfig(appConfig: BusAppConfigurationsGetRes?) {
        dataSource.appConfigStore.setAppConfig(appConfig)
    }
}

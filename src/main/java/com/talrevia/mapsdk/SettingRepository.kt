/*
 * Serves app settings by forwarding every call to dataSource.settingPreference. Ongoing settings
 * are exposed as Flows for callers to collect, while writes and the one-shot route search service
 * read are suspend calls.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.flow.Flow
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType
import galtaren.smarterbus.domain.pref.entity.RefreshInterval
import galtaren.smarterbus.domain.pref.entity.RouteSearchService
import galtaren.smarterbus.domain.pref.usecase.ISettingRepository

class SettingRepository(val dataSource: PreferenceDataSource) : ISettingRepository {
  /**
   * The getter runs on every access, so each read asks settingPreference for its flow again rather
   * than reusing one.
   */
  val favoriteUiType: Flow<MainFavoriteUiType>
    get() = dataSource.settingPreference.getFavoriteUiType()

  suspend fun getRouteSearchService(): RouteSearchService =
    dataSource.settingPreference.getRouteSearchService()

  val refreshInterval: Flow<RefreshInterval>
    get() = dataSource.settingPreference.getRefreshInterval()

  val isFavoriteGroupByCity: Flow<Boolean>
    get() = dataSource.settingPreference.isFavoriteGroupByCity()

  /**
   * This suspends until the preference layer finishes the write.
   */
  suspend fun setFavoriteGroupByCity(value: Boolean) {
    dataSource.settingPreference.setFavoriteGroupByCity(value)
  }

  suspend fun setRouteSearchService(service: RouteSearchService) {
    dataSource.settingPreference.setRouteSearchService(service)
  }

  suspend fun setRefreshInterval(interval: RefreshInterval) {
    dataSource.settingPreference.setRefreshInterval(interval)
  }
}

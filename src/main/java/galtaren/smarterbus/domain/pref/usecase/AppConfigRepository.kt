package galtaren.smarterbus.domain.pref.usecase

import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes

/**
 * The app config fetched at start (menu banners, event banners, route Wi-Fi); null when none is
 * stored.
 */
interface AppConfigRepository {
    suspend fun getAppConfig(): BusAppConfigurationsGetRes?

    suspend fun saveAppConfig(appConfig: BusAppConfigurationsGetRes?)
}

/*
 * Declares the settings store as suspend setters paired with getters. Some values are exposed as
 * Flow streams and the rest are read once by suspend calls. Because it extends ISettingRepository,
 * one implementation serves both the domain contract and these data-layer calls.
 */
package galtaren.smarterbus.datasource.pref

import kotlinx.coroutines.flow.Flow
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType
import galtaren.smarterbus.domain.pref.entity.RefreshInterval
import galtaren.smarterbus.domain.pref.entity.RouteSearchService
import galtaren.smarterbus.domain.pref.entity.SmarterMoveDialogType
import galtaren.smarterbus.domain.pref.usecase.ISettingRepository

/**
 * The settings store (SettingPreference) as the repositories see it.
 */
interface ISettingPreference : ISettingRepository {
    suspend fun setRefreshInterval(interval: RefreshInterval)

    fun getRefreshInterval(): Flow<RefreshInterval>

    suspend fun getRouteSearchService(): RouteSearchService

    suspend fun setRouteSearchService(service: RouteSearchService)

    /**
     * Place search reuses the RouteSearchService type, so both settings draw from the same set of
     * values.
     */
    suspend fun getPlaceSearchService(): RouteSearchService

    suspend fun setPlaceSearchService(service: RouteSearchService)

    suspend fun setArrivalTextColor(color: Int)

    suspend fun getArrivalTextColor(): Int

    suspend fun setFavoriteGroupByCity(groupByCity: Boolean)

    fun isFavoriteGroupByCity(): Flow<Boolean>

    suspend fun setFavoriteUiType(uiType: MainFavoriteUiType)

    fun getFavoriteUiType(): Flow<MainFavoriteUiType>

    fun getInternalRouteSearchCount(type: SmarterMoveDialogType): Flow<Int>

    /**
     * Reset and increase both take a SmarterMoveDialogType, so each dialog type keeps its own skip
     * count, and callers must pass the type they mean to change.
     */
    suspend fun resetSmarterMoveSkipCount(type: SmarterMoveDialogType)

    suspend fun increaseSmarterMoveSkipCount(type: SmarterMoveDialogType)

    suspend fun setSmarterMoveExplainDialogType(type: SmarterMoveDialogType)
}

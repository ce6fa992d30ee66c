/*
 * Stores the app's user settings in one Preferences DataStore and serves them through the
 * ISettingPreference interface. Each setter is a suspend call that writes one key inside an edit
 * transaction. The one-shot getters take the current snapshot with first() and fall back to a
 * default when the key is absent. The other getters return small Flow classes that wrap
 * dataStore.data, so collectors get a new value on every store update. The SmarterMove skip
 * counters keep one key per dialog type; the reset, increase and count-flow methods all build that
 * key with the same companion helper.
 */
package galtaren.smarterbus.pref

import android.content.Context
import android.graphics.Color

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

import androidx.datastore.preferences.preferencesDataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import galtaren.smarterbus.datasource.pref.ISettingPreference
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType
import galtaren.smarterbus.domain.pref.entity.RefreshInterval
import galtaren.smarterbus.domain.pref.entity.RouteSearchService
import galtaren.smarterbus.domain.pref.entity.SmarterMoveDialogType

/** The one DataStore file that holds these settings. */
private val Context.settingDataStore: DataStore<Preferences> by preferencesDataStore(name = "setting")

class SettingPreference(context: Context) : ISettingPreference {

    // Taken from the top-level delegate, so every instance of this class reads and writes the same
    // store.
    private val dataStore : DataStore<Preferences> = context.settingDataStore

    companion object {
        /**
         * Returned by getArrivalTextColor while no color has been saved; parseColor packs the hex
         * string into an ARGB Int once, when the companion initializes.
         */
        val defaultArrivalTextColor = Color.parseColor("#333333")
        /**
         * These key strings are the names written to disk. Renaming one leaves the saved value
         * under the old name, and the getters then return their defaults.
         */
        val refreshIntervalKey = intPreferencesKey("refreshInterval")
        val routeSearchServiceKey = intPreferencesKey("ROUTE_SEARCH_SERVICE")
        val placeSearchServiceKey = intPreferencesKey("PLACE_SEARCH_SERVICE")
        val arrivalTextColorKey = intPreferencesKey("arrival_text_color")
        val favoriteGroupByCityKey = booleanPreferencesKey("favoriteGroupByCity")
        val favoriteUiTypeKey = intPreferencesKey("favoriteUiType")
        // The SmarterMove explain dialog type last recorded (the settings screen records
        // PLACE_SEARCH when bus is chosen for place search); nothing in the tree reads it.
        val smarterMoveExplainDialogTypeKey = intPreferencesKey("SMARTER_MOVE_EXPLAIN_DIALOG_TYPE")
        /**
         * ROUTE_PATH uses the bare name. Every other type appends a colon and its enum name, so a
         * type named PLACE_SEARCH maps to "SMARTER_MOVE_USE_CONFIRM_COUNT:PLACE_SEARCH". Renaming
         * an enum constant therefore orphans its saved count.
         */
        private fun smarterMoveSkipCountKey(type: SmarterMoveDialogType) : Preferences.Key<Int> {
            return when (type) {
                SmarterMoveDialogType.ROUTE_PATH -> { intPreferencesKey("SMARTER_MOVE_USE_CONFIRM_COUNT") }
                else -> { val key = StringBuilder().apply {
                        append("SMARTER_MOVE_USE_CONFIRM_COUNT")
                        append(":")
                        append(type.name)
                    }.toString()
                    intPreferencesKey(key)
                }
            }
        }
    }

    // Saves the enum ordinal, so reordering the RefreshInterval constants changes what an already
    // saved number is read back as.
    override suspend fun setRefreshInterval(interval: RefreshInterval){
        dataStore.edit { preferences ->
            preferences[refreshIntervalKey] = interval.ordinal
        }
    }

    override suspend fun getRouteSearchService() : RouteSearchService {
        // first() takes only the current snapshot and stops collecting. A missing key is read as 0
        // before fromValue converts it.
        val value = dataStore.data.map { it[routeSearchServiceKey]?: 0 }.first()
        return RouteSearchService.fromValue(value)
    }

    override suspend fun getPlaceSearchService() : RouteSearchService {
        val value = dataStore.data.map { it[placeSearchServiceKey]?: 0 }.first()
        return RouteSearchService.fromValue(value)
    }

    override fun getRefreshInterval(): Flow<RefreshInterval> {
        return RefreshIntervalFlow(dataStore.data)
    }

    override suspend fun setRouteSearchService(service: RouteSearchService) {
        dataStore.edit { preferences ->
            preferences[routeSearchServiceKey] = service.value
        }
    }

    override suspend fun setPlaceSearchService(service: RouteSearchService) {
        dataStore.edit { preferences ->
            preferences[placeSearchServiceKey] = service.value
        }
    }

    override suspend fun setArrivalTextColor(color: Int) {
        dataStore.edit { preferences ->
            preferences[arrivalTextColorKey] = color
        }
    }

    // Suspends until DataStore has loaded the file, then returns the saved color or the default.
    override suspend fun getArrivalTextColor() : Int {
        return dataStore.data.map {
            it[arrivalTextColorKey]?: defaultArrivalTextColor
        }.first()
    }

    override suspend fun setFavoriteGroupByCity(groupByCity: Boolean) {
        dataStore.edit { preferences ->
            preferences[favoriteGroupByCityKey] = groupByCity
        }
    }

    override fun isFavoriteGroupByCity(): Flow<Boolean> {
        return FavoriteGroupByCityFlow(dataStore.data)
    }

    override suspend fun setFavoriteUiType(uiType: MainFavoriteUiType) {
        dataStore.edit { preferences ->
            preferences[favoriteUiTypeKey] = uiType.value
        }
    }

    override fun getFavoriteUiType(): Flow<MainFavoriteUiType> {
        return FavoriteUiTypeFlow(dataStore.data)
    }

    // Emits the counter kept by the reset and increase methods for the same type, and emits 0
    // while that key has never been written.
    override fun getInternalRouteSearchCount(type: SmarterMoveDialogType): Flow<Int> {
        return InternalRouteSearchCountFlow(dataStore.data, type)
    }

    override suspend fun resetSmarterMoveSkipCount(type: SmarterMoveDialogType) {
        dataStore.edit { preferences ->
            preferences[smarterMoveSkipCountKey(type)] = 0
        }
    }

    override suspend fun increaseSmarterMoveSkipCount(type: SmarterMoveDialogType) {
        // The read and the write happen in one edit block, so no other edit on this store can
        // interleave with them. For example, 9 becomes 10, and 10 becomes 0.
        dataStore.edit { preferences ->
            val currentCount = preferences[smarterMoveSkipCountKey(type)] ?: 0
            // the count wraps back to 0 once it reaches 10
            preferences[smarterMoveSkipCountKey(type)] = if(currentCount!=10) currentCount + 1 else 0
        }
    }

    override suspend fun setSmarterMoveExplainDialogType(type: SmarterMoveDialogType) {
        // Stores the ordinal, so the saved number depends on the declaration order of
        // SmarterMoveDialogType.
        dataStore.edit { preferences ->
            preferences[smarterMoveExplainDialogTypeKey] = type.ordinal
        }
    }

    // Cold flows: each collect starts a new collection of dataStore.data and maps every snapshot.
    // They emit again when any other key changes, even if this key's value stays the same.
    private class RefreshIntervalFlow(
        private val source: Flow<Preferences>
    ) : Flow<RefreshInterval> {
        override suspend fun collect(
            collector: FlowCollector<RefreshInterval>
        ) {
            source.collect {
                // When nothing is saved, 2 is passed to fromValue.
                val value = it[refreshIntervalKey] ?: 2
                collector.emit(RefreshInterval.fromValue(value))
            }
        }
    }

    private class FavoriteGroupByCityFlow(
        private val source: Flow<Preferences>
    ) : Flow<Boolean> {
        override suspend fun collect(
            collector: FlowCollector<Boolean>
        ) {
            source.collect {
                val groupByCity = it[favoriteGroupByCityKey] ?: false
                collector.emit(groupByCity)
            }
        }
    }

    private class FavoriteUiTypeFlow(
        private val source: Flow<Preferences>
    ) : Flow<MainFavoriteUiType> {
        override suspend fun collect(
            collector: FlowCollector<MainFavoriteUiType>
        ) {
            source.collect {
                val uiTypeValue = it[favoriteUiTypeKey] ?: 0
                // Looks through the entries for the stored value. Any number that matches no entry
                // falls back to CARD.
                val uiType = MainFavoriteUiType.entries.find { uiType ->
                    uiType.value == uiTypeValue
                } ?: MainFavoriteUiType.CARD
                collector.emit(uiType)
            }
        }
    }

    private class InternalRouteSearchCountFlow(
        private val source: Flow<Preferences>,
        private val type : SmarterMoveDialogType
    ) : Flow<Int> {
        override suspend fun collect(
            collector: FlowCollector<Int>
        ) {
            source.collect {
                // The key is rebuilt on each snapshot from the type fixed when the flow was
                // created.
                val count = it[smarterMoveSkipCountKey(type)]?: 0
                collector.emit(count)
            }
        }

    }
}

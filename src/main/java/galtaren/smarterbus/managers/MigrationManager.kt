/*
 * Moves values from legacy default SharedPreferences into newer preference and settings stores.
 * migrate launches one coroutine on the given lifecycle scope, which runs three steps in order:
 * ride-alarm type, Gyeonggi same-route order, then settings. Each step first reads its own flag
 * from the preference data source. If the flag is true, the step returns at once. Otherwise it
 * copies the old values and finally deletes that flag. The steps run one after another in a single
 * coroutine, so an exception in one stops the steps after it.
 */
package galtaren.smarterbus.managers

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.preference.PreferenceManager
import com.talrevia.mapsdk.PreferenceRepositoryWrapper
import com.talrevia.mapsdk.SharedPreferencesProvider
import com.talrevia.mapsdk.SettingConstants
import kotlinx.coroutines.launch
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType
import galtaren.smarterbus.domain.pref.entity.RefreshInterval
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase

class MigrationManager(
    val context: Context,
    val scope: LifecycleCoroutineScope,
    val preferenceUsecase : PreferenceRepositoryWrapper,
    val settingUsecase : SettingUsecase
) {
    /**
     * Resolved once at construction; if it is null, migrateGyeonggiRouteOrder skips the favorite
     * update but still deletes its flag.
     */
    val data = Data.instance(context)
    fun migrate() {
        scope.launch {
            migrateRideAlarmType()
            migrateGyeonggiRouteOrder()
            migrateSettingPref()
        }
    }

    suspend fun migrateGyeonggiRouteOrder() {
        val isMigrated = preferenceUsecase.repository.dataSource.readBoolean("GYEONGGI_SAME_ROUTE_ORDER_MIGRATED")

        if (isMigrated) return

        data?.favorite()?.updateGyeonggiSameRouteOrder()

        preferenceUsecase.deletePreference("GYEONGGI_SAME_ROUTE_ORDER_MIGRATED")
    }

    suspend fun migrateRideAlarmType() {
        val isMigrated = preferenceUsecase.repository.dataSource.readBoolean("RIDE_ALARM_TYPE_MIGRATED")

        if (isMigrated) return

        //TODO: PreferenceManager 사라질때 이 마이그레이션 로직 같이 삭제
        val prevValue = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getInt("pref_setting_alarm_new", 0)

        // The old value, or 0 when the key is absent, is copied into both the ride-on and ride-off
        // keys, each through its own editor; a null editor skips that write.
        SharedPreferencesProvider.getEditor(context)?.run {
            putInt("pref_setting_ride_on_alarm", prevValue)
            commit()
        }
        SharedPreferencesProvider.getEditor(context)?.run {
            putInt("pref_setting_ride_off_alarm", prevValue)
            commit()
        }

        preferenceUsecase.deletePreference("RIDE_ALARM_TYPE_MIGRATED")
    }

    suspend fun migrateSettingPref() {
        val isMigrated = preferenceUsecase.repository.dataSource.readBoolean("SETTING_PREF_MIGRATED")

        if (isMigrated) return

        //기존 refresh time 값을 RefreshInterval 구조로 마이그레이션
        val prevValue = try {
            // A stored value outside refreshIntervalSeconds falls back to 30, and so does a getInt
            // failure such as the key holding a non-int type.
            val value = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                .getInt("setting_refresh_time", 30)

            if (SettingConstants.refreshIntervalSeconds.contains(value)) {
                value
            } else {
                30
            }
        } catch (e : Exception) {
            30
        }

        // The position in SettingConstants.refreshIntervalSeconds, not the number itself, selects the RefreshInterval.
        val index = SettingConstants.refreshIntervalSeconds.indexOf(prevValue)
        val value = RefreshInterval.fromIndex(index)

        // Saved before the UI type and the city grouping, so a later failure still leaves the
        // refresh interval written.
        settingUsecase.repository.setRefreshInterval(value)

        //기존 favorite_mode preferences 로 부터 MainFavoriteUiType 마이그레이션
        val uiTypeIndex = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getInt("pref_setting_fravorite_mode", 1)

        // The legacy key defaults to 1, so a missing value becomes CARD; 0 or any other number
        // becomes LIST.
        when(uiTypeIndex) {
            1 -> MainFavoriteUiType.CARD
            else -> MainFavoriteUiType.LIST
        }.run {
            settingUsecase.saveMainFavoriteUiType(this)
        }

        //기존 pref_main_divide_region preferences 로 부터 지역 구분 설정 마이그레이션
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getBoolean("pref_main_divide_region", false)
            .run {
                // A missing legacy key leaves grouping by city turned off.
                settingUsecase.repository.setFavoriteGroupByCity(this)
            }

        preferenceUsecase.deletePreference("SETTING_PREF_MIGRATED")
    }
}

/*
 * Reaches through the repository's data source to the setting preference to save the favorite UI
 * type and gate a dialog.
 */
package galtaren.smarterbus.domain.pref.usecase

import com.talrevia.mapsdk.SettingRepository
import kotlinx.coroutines.flow.first
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType
import galtaren.smarterbus.domain.pref.entity.SmarterMoveDialogType

class SettingUsecase(
    val repository: SettingRepository
) {

    suspend fun saveMainFavoriteUiType(type: MainFavoriteUiType) {
        repository.dataSource.settingPreference.setFavoriteUiType(type)
    }

    suspend fun shouldShowSmarterMoveDialog(type: SmarterMoveDialogType): Boolean {
       // True only when the first emitted count is zero; first() throws if the flow completes
       // empty.
       return repository.dataSource.settingPreference.getInternalRouteSearchCount(type).first() == 0
    }

}

/*
 * Suspends while settingUsecase saves the given main favorite UI type.
 */
package galtaren.smarterbus.ui.route

import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType

internal suspend fun DetailRouteFragment.saveFavoriteUiType(uiType: MainFavoriteUiType) {
    settingUsecase.saveMainFavoriteUiType(uiType)
}

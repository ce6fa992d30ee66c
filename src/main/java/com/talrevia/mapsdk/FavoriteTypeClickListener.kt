/*
 * Switches the favorite type dialog to the Card layout when a view is clicked, by setting the ui
 * type flow of the dialog's view model; the cast throws if that view model is not a
 * FavoriteTypeSelectViewModel.
 */
package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.favorite.FavoriteTypeSelectDialog
import galtaren.smarterbus.ui.favorite.FavoriteTypeSelectViewModel
import galtaren.smarterbus.ui.favorite.FavoriteUiType

class FavoriteTypeClickListener(private val favoriteTypeSelectDialog: FavoriteTypeSelectDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        (favoriteTypeSelectDialog.viewModel
                .value as FavoriteTypeSelectViewModel).uiTypeFlow.value = FavoriteUiType.Card
    }

}

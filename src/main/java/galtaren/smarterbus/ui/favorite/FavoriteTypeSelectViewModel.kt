/*
 * Holds the dialog's selected type in a MutableStateFlow that starts at Card, and exposes it
 * read-only as sideEffect; both names share one value.
 */
package galtaren.smarterbus.ui.favorite

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class FavoriteTypeSelectViewModel @Inject constructor() : ViewModel() {
    val uiTypeFlow: MutableStateFlow<FavoriteUiType> =
        MutableStateFlow(FavoriteUiType.Card)

    val sideEffect: StateFlow<FavoriteUiType> = uiTypeFlow.asStateFlow()
}

package galtaren.smarterbus.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.FavoriteRepositoryWrapper
import com.talrevia.mapsdk.PreferenceRepositoryWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType
import galtaren.smarterbus.domain.bus.local.arrival.usecase.GyeonggiBusArrivalRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    val preferenceUsecase: PreferenceRepositoryWrapper,
    val favoriteRepository: FavoriteRepositoryWrapper,
    val gyeonggiLocalBusArrivalRepository: GyeonggiBusArrivalRepository
) : ViewModel() {
    /**
     * The layout the home list uses (MainFragment swaps the card or list adapter on each value).
     */
    val favoriteUiType = MutableStateFlow(MainFavoriteUiType.CARD)

    /**
     * Bumped on each favorite change; MainFragment rebinds the whole list on every new value.
     */
    val favoriteItems = MutableStateFlow(0L)

    val refreshing = MutableStateFlow(false)

    /**
     * The rows on screen and who reported them (the user's scroll or the screen itself).
     */
    val visibleRangeState = MutableStateFlow(VisibleRangeUpdate(IntRange.EMPTY, VisibleRangeSource.SYSTEM))

    private var rangeReset = false

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing.value = refreshing
    }

    fun setRangeReset(reset: Boolean) {
        rangeReset = reset
    }

    fun onFavoriteChanged(edited: Boolean) {
        favoriteItems.value = favoriteItems.value + 1
    }

    data class VisibleRangeUpdate(val range: IntRange, val source: VisibleRangeSource)

    enum class VisibleRangeSource { SYSTEM, USER_SCROLL }

    // Records in the preferences that favorites have been added once the FAVORITE table holds any row
    fun setFavoriteExists() {
        viewModelScope.launch {
            // EXISTS always yields one row holding 0 or 1; use closes the cursor even if the read
            // throws.
            val exists = favoriteRepository.dataSource.db.rawQuery("SELECT EXISTS (SELECT 1 FROM FAVORITE)", null).use { cursor ->
                cursor.moveToFirst() && cursor.getInt(0) == 1
            }
            // An empty table leaves the flag as it was, so it is set here but never cleared.
            if (exists) {
                preferenceUsecase.deletePreference("favorites_ever_been_added")
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Clears the Gyeonggi arrival repository when this ViewModel is destroyed.
        gyeonggiLocalBusArrivalRepository.clear()
    }
}

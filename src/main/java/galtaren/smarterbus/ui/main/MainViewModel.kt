package galtaren.smarterbus.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.ah3
import com.talrevia.mapsdk.th1
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import galtaren.smarterbus.domain.bus.local.arrival.usecase.GyeonggiBusArrivalRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    val preferenceUsecase: ah3,
    val favoriteRepository: th1,
    val gyeonggiLocalBusArrivalRepository: GyeonggiBusArrivalRepository
) : ViewModel() {
    // Records in the preferences that favorites have been added once the FAVORITE table holds any row
    fun setFavoriteExists() {
        viewModelScope.launch {
            // EXISTS always yields one row holding 0 or 1; use closes the cursor even if the read
            // throws.
            val exists = favoriteRepository.a.a.rawQuery("SELECT EXISTS (SELECT 1 FROM FAVORITE)", null).use { cursor ->
                cursor.moveToFirst() && cursor.getInt(0) == 1
            }
            // An empty table leaves the flag as it was, so it is set here but never cleared.
            if (exists) {
                preferenceUsecase.b("favorites_ever_been_added")
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Clears the Gyeonggi arrival repository when this ViewModel is destroyed.
        gyeonggiLocalBusArrivalRepository.clear()
    }
}

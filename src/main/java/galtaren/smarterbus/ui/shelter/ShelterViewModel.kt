package galtaren.smarterbus.ui.shelter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of ShelterActivity: reads the ShelterParams the nearby map put under
 * "shelter_params" and offers the shelter map page to load as ShelterUiState.Success.
 * (Written for the running program: the class is named by the Hilt graph but was absent. The page
 * address is the app's own static web host; the search point goes in as lat/lng when known.)
 */
@HiltViewModel
class ShelterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val state = MutableStateFlow<ShelterUiState>(ShelterUiState.Initial)
    val stateHolder: StateFlow<ShelterUiState> = state

    init {
        val params = savedStateHandle.get<ShelterParams>("shelter_params")
        val latLng = params?.latLng
        state.value = ShelterUiState.Success(
            if (latLng == null) SHELTER_PAGE_URL
            else "$SHELTER_PAGE_URL?lat=${latLng.latitude}&lng=${latLng.longitude}"
        )
    }

    companion object {
        const val SHELTER_PAGE_URL = "http://app.busservice.example:3000/static/shelter.html"
    }
}

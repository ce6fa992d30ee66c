package galtaren.smarterbus.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmeto.android.common.domain.doppel.api.usecase.IDoppelApiRepository
import com.belmeto.android.common.util.suspendFlow
import com.talrevia.mapsdk.vq
import com.talrevia.mapsdk.z90
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * State is Loading until the first lookup ends. An empty result list or any error gives Idle until
 * the next code is looked up.
 */
@HiltViewModel
class DetailRouteInfoViewModel @Inject constructor(
    doppelApiRepository: z90,
) : ViewModel() {
    val doppelApiRepository: IDoppelApiRepository = doppelApiRepository

    /**
     * Starts empty. Because sharing is eager, the first lookup runs as soon as the view model is
     * built.
     */
    val queryFlow = MutableStateFlow("")

    // Looks up the city info for the latest code in queryFlow; any failure falls back to Idle.
    val busCityCodes = queryFlow
        .flatMapLatest { code ->
            suspendFlow { doppelApiRepository.getCentralRouteInfo(vq(listOf(code))) }
                .map { queryInfoResp ->
                    RouteInfoUiState.Success(queryInfoResp.a.first())
                }
                .catch<RouteInfoUiState> { ex ->
                    emit(RouteInfoUiState.Idle)
                }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, RouteInfoUiState.Loading)
}

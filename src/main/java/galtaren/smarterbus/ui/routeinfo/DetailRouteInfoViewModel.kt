/*
 * Maps each city code written to codeFlow to a RouteInfoUiState by fetching that code's city info
 * from the repository's data source. flatMapLatest cancels any unfinished fetch when a newer code
 * arrives, and stateIn exposes the result as a state that starts at LoadingState.
 */
package galtaren.smarterbus.ui.routeinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmeto.android.common.util.CoroutineExt
import com.talrevia.mapsdk.CityCodesRequest
import com.talrevia.mapsdk.CityCodesResponse
import kotlinx.coroutines.flow.MutableStateFlow
import com.talrevia.mapsdk.DoppelApiRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DetailRouteInfoViewModel @Inject constructor(
    private val doppelApiRepository: DoppelApiRepositoryImpl
) : ViewModel() {

    val codeFlow = MutableStateFlow<String>("")

    // Loads the city info for the latest code; any error ends in FailureState
    val uiState = codeFlow.flatMapLatest {
        CoroutineExt.flowOf { doppelApiRepository.dataSource.getCmsPublicBusCityCodes(CityCodesRequest(listOf(it))) }
            .map<CityCodesResponse, RouteInfoUiState> { RouteInfoUiState.SuccessState(it.cityCodes.first()) }.catch {
                emit(RouteInfoUiState.FailureState)
            }
    }.stateIn(
        viewModelScope, SharingStarted.Lazily, RouteInfoUiState.LoadingState
    )
}

/*
 * Parses a JSON item from saved state and requests bus arrival info for it, while exposing screen
 * state as a StateFlow that starts as Loading. When collection begins, the flow's producer scope
 * is wrapped in a RideOnStateForwarder and stored in session. Clearing the ViewModel destroys the
 * data object.
 */
package galtaren.smarterbus.ui.rideonalarm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrevia.mapsdk.ThrowableLogger
import com.talrevia.mapsdk.RideOnArriveInfoListener
import com.talrevia.mapsdk.RideOnStateForwarder
import com.talrevia.mapsdk.ProviderFunction

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

@HiltViewModel
class RideOnAlarmViewModel @Inject constructor(
    val data: Data,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Null until uiState gets its first collector, since Lazily defers the producer block until
     * then.
     */
    var session: RideOnStateForwarder? = null

    val uiState: StateFlow<RideOnUiState> = channelFlow<RideOnUiState> {
        RideOnStateForwarder(this).also {
            session = it
        }
        // Keeps the channel open until collection is cancelled.
        awaitClose { ProviderFunction(this@RideOnAlarmViewModel, 1).invoke() }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = RideOnUiState.Loading,
    )

    init {
        viewModelScope.launch {
            // Observes the item key and skips null, so each later value stored there is handled
            // again.
            savedStateHandle.getStateFlow<String?>("ARG_KEY_ITEM", null)
                .filterNotNull()
                .map {
                    // Unparsable JSON becomes null and is dropped further down.
                    try {
                        Gson().fromJson<FavoriteAndHistoryItem>(
                            it,
                            object : TypeToken<FavoriteAndHistoryItem>() {}.type,
                        )
                    } catch (e: Exception) {
                        null
                    }
                }.catch {
                    // Logs an upstream exception; after catch the flow completes, so no further
                    // items are processed.
                    ThrowableLogger.log(it)
                }.filterNotNull()
                .collect {
                    // Each parsed item starts its own arrival-info request, with a listener tied
                    // to this ViewModel.
                    data.bus().startGetArriveInfo(RideOnArriveInfoListener(this@RideOnAlarmViewModel), listOf(it))
                }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Runs after the base cleanup and destroys the injected data object along with this
        // ViewModel.
        data.destroy()
    }
}

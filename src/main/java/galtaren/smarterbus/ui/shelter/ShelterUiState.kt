/*
 * Screen states: not yet loaded, a URL to load, or an error with its cause.
 */
package galtaren.smarterbus.ui.shelter

sealed interface ShelterUiState {
    data object Initial : ShelterUiState
    data class Success(val url: String) : ShelterUiState
    data class Failure(val throwable: Throwable) : ShelterUiState
}

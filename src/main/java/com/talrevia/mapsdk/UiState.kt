/*
 * Sealed state: a Loading singleton, an Error wrapping a throwable, or a Success holding a place
 * and two flags.
 */
package com.talrevia.mapsdk

sealed class UiState {
    object Loading : UiState()
    data class Error(val throwable: Throwable) : UiState()
    data class Success(
        val place: CmsPlace,
        val embed: Boolean,
        val scrollToBottom: Boolean
    ) : UiState()
}

/*
 * Pairs a search type with its keyword, type first, through invoke.
 */
package galtaren.smarterbus.ui.search

import galtaren.smarterbus.domain.pref.entity.SearchType

internal object SearchViewModelUiState3 {
    operator fun invoke(type: SearchType, keyword: String): Pair<SearchType, String> = Pair(type, keyword)
}

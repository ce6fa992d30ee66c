/*
 * Writes the search type's integer value through the preference use case's repository data source.
 */
package galtaren.smarterbus.ui.search

import galtaren.smarterbus.domain.pref.entity.SearchType

internal suspend fun SearchViewModel.saveSearchType(searchType: SearchType) {
    preferenceUsecase.repository.dataSource.pref.setInt(searchType.value)
}

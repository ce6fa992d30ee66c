/*
 * A search repository built on a search result source and a bus search history.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.domain.bus.search.usecase.SearchRepository

class SearchRepositoryImpl(
    val searchResultDataSource: SearchResultDataSource,
    val searchHistoryDataSource: BusSearchHistory,
) : SearchRepository

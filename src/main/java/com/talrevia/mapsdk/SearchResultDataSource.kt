package com.talrevia.mapsdk

import galtaren.smarterbus.data.Data

/**
 * Search-result data source of SearchRepositoryImpl, built on the app's Data; the search screen
 * reads only the history source, so nothing here is called yet.
 */
class SearchResultDataSource(@JvmField val data: Data)

package com.talrevia.mapsdk

/**
 * The favorites repository of the home screen: holds the FAVORITE table's data source (its
 * database is read directly by MainViewModel).
 */
class FavoriteRepositoryWrapper(@JvmField val dataSource: SqliteFavoriteDataSource)

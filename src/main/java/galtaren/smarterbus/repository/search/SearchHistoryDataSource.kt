package galtaren.smarterbus.repository.search

/**
 * The search-history data source of the search repository (implemented by
 * com.talrevia.mapsdk.BusSearchHistory). Written from its implementer; callers use the
 * implementation's members directly.
 */
interface SearchHistoryDataSource

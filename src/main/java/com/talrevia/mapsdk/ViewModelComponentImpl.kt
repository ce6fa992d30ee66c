/*
 * Supplies view models for one Hilt view model component. getHiltViewModelMap returns a map from
 * class name to twenty SwitchingProviders, and each provider's get picks a constructor by its
 * number. Constructor arguments come from the singleton component's getters or from this class's
 * repository methods, which build new repositories and data sources on every call. The component
 * is created with the singleton and activity-retained components, the saved state handle and a
 * lifecycle that may be null. Every view model that takes a SavedStateHandle gets the one held in
 * savedStateHandle, and the assisted map is empty.
 */
package com.talrevia.mapsdk

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.ViewModelLifecycle
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider
import galtaren.smarterbus.`App_HiltComponents$ViewModelC`
import galtaren.smarterbus.repository.NearbySearchRepository
import galtaren.smarterbus.ui.air.AirMeasuringsViewModel
import galtaren.smarterbus.ui.busstop.DetailStopViewModel
import galtaren.smarterbus.ui.favorite.FavoriteTypeSelectViewModel
import galtaren.smarterbus.ui.main.MainActivityViewModel
import galtaren.smarterbus.ui.main.MainViewModel
import galtaren.smarterbus.ui.nearbysearch.NearbySearchViewModel
import galtaren.smarterbus.ui.nearbysearchplace.NearbySearchPlaceViewModel
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultViewModel
import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel
import galtaren.smarterbus.ui.ridealarm.RideAlarmViewModel
import galtaren.smarterbus.ui.ridealarmroutelist.RideAlarmRouteListViewModel
import galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListViewModel
import galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmViewModel
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailViewModel
import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmViewModel
import galtaren.smarterbus.ui.route.DetailRouteViewModel
import galtaren.smarterbus.ui.routeinfo.DetailRouteInfoViewModel
import galtaren.smarterbus.ui.search.SearchViewModel
import galtaren.smarterbus.ui.shelter.ShelterViewModel
import galtaren.smarterbus.ui.splash.SplashViewModel

/**
 * One component per view model. Every view model built through it gets the savedStateHandle
 * passed in here; the repositories come from the singleton component.
 */
class ViewModelComponentImpl(
    @JvmField val singletonComponent: SingletonComponentImpl,
    @JvmField val activityRetainedComponent: ActivityRetainedComponent2,
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val viewModelLifecycle: ViewModelLifecycle?
) : `App_HiltComponents$ViewModelC`() {

    // The number given to each SwitchingProvider picks its branch in SwitchingProvider.get; the
    // numbers 0 to 19 stay matched to the class names in getHiltViewModelMap.
    private val airMeasuringsProvider = SwitchingProvider<ViewModel>(this, 0)
    /**
     * These fields are declared in the same order as the map entries, so each number matches its
     * position in getHiltViewModelMap.
     */
    private val detailRouteInfoProvider = SwitchingProvider<ViewModel>(this, 1)
    private val detailRouteProvider = SwitchingProvider<ViewModel>(this, 2)
    private val detailStopProvider = SwitchingProvider<ViewModel>(this, 3)
    private val favoriteTypeSelectProvider = SwitchingProvider<ViewModel>(this, 4)
    private val mainActivityProvider = SwitchingProvider<ViewModel>(this, 5)
    private val mainProvider = SwitchingProvider<ViewModel>(this, 6)
    private val nearbySearchPlaceProvider = SwitchingProvider<ViewModel>(this, 7)
    private val nearbySearchResultProvider = SwitchingProvider<ViewModel>(this, 8)
    private val nearbySearchProvider = SwitchingProvider<ViewModel>(this, 9)
    private val recommendedPlaceProvider = SwitchingProvider<ViewModel>(this, 10)
    private val rideAlarmRouteListProvider = SwitchingProvider<ViewModel>(this, 11)
    private val rideAlarmStopListProvider = SwitchingProvider<ViewModel>(this, 12)
    private val rideAlarmProvider = SwitchingProvider<ViewModel>(this, 13)
    private val rideOffAlarmDetailProvider = SwitchingProvider<ViewModel>(this, 14)
    private val rideOffAlarmProvider = SwitchingProvider<ViewModel>(this, 15)
    private val rideOnAlarmProvider = SwitchingProvider<ViewModel>(this, 16)
    private val searchProvider = SwitchingProvider<ViewModel>(this, 17)
    private val shelterProvider = SwitchingProvider<ViewModel>(this, 18)
    /**
     * Each provider is created with the component but builds nothing until get is called.
     */
    private val splashProvider = SwitchingProvider<ViewModel>(this, 19)

    // View model class names mapped to their providers
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> =
        LazyClassKeyMap.of(
            ImmutableMap.builderWithExpectedSize<String, javax.inject.Provider<ViewModel>>(20)
                .put("galtaren.smarterbus.ui.air.AirMeasuringsViewModel", airMeasuringsProvider)
                .put("galtaren.smarterbus.ui.routeinfo.DetailRouteInfoViewModel", detailRouteInfoProvider)
                .put("galtaren.smarterbus.ui.route.DetailRouteViewModel", detailRouteProvider)
                .put("galtaren.smarterbus.ui.busstop.DetailStopViewModel", detailStopProvider)
                .put("galtaren.smarterbus.ui.favorite.FavoriteTypeSelectViewModel", favoriteTypeSelectProvider)
                .put("galtaren.smarterbus.ui.main.MainActivityViewModel", mainActivityProvider)
                .put("galtaren.smarterbus.ui.main.MainViewModel", mainProvider)
                .put("galtaren.smarterbus.ui.nearbysearchplace.NearbySearchPlaceViewModel", nearbySearchPlaceProvider)
                .put("galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultViewModel", nearbySearchResultProvider)
                .put("galtaren.smarterbus.ui.nearbysearch.NearbySearchViewModel", nearbySearchProvider)
                .put("galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel", recommendedPlaceProvider)
                .put("galtaren.smarterbus.ui.ridealarmroutelist.RideAlarmRouteListViewModel", rideAlarmRouteListProvider)
                .put("galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListViewModel", rideAlarmStopListProvider)
                .put("galtaren.smarterbus.ui.ridealarm.RideAlarmViewModel", rideAlarmProvider)
                .put("galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailViewModel", rideOffAlarmDetailProvider)
                .put("galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmViewModel", rideOffAlarmProvider)
                .put("galtaren.smarterbus.ui.rideonalarm.RideOnAlarmViewModel", rideOnAlarmProvider)
                .put("galtaren.smarterbus.ui.search.SearchViewModel", searchProvider)
                .put("galtaren.smarterbus.ui.shelter.ShelterViewModel", shelterProvider)
                .put("galtaren.smarterbus.ui.splash.SplashViewModel", splashProvider)
                .build()
        )

    /**
     * Because this map is empty, none of the twenty view models is built through an assisted
     * factory.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()

    /** Subway line lookups read the bus database. */
    fun subwayLineRepository(): SubwayLineRepositoryImpl =
        SubwayLineRepositoryImpl(SubwayLineDataSource2(singletonComponent.data().bus().getBusDb()))

    /**
     * Each call wraps a newly built subway line repository, so the detail route and detail stop
     * view models never share one.
     */
    fun getSubwayLinesUsecase(): RepositoryHolder = RepositoryHolder(subwayLineRepository())

    /**
     * Takes the singleton's bus data object directly and pairs it with a separate subway line
     * repository over the same bus database.
     */
    fun nearbySearchRepository(): NearbySearchRepository =
        NearbySearchRepository(singletonComponent.data().bus(), subwayLineRepository())

    /** The ride-off alarm history lives in the local database, opened writable. */
    fun rideOffAlarmHistoryRepository(): RideOffAlarmHistoryRepositoryImpl =
        RideOffAlarmHistoryRepositoryImpl(
            RideOffAlarmHistoryDao(singletonComponent.data().bus().getLocalDb().writableDatabase)
        )

    /**
     * Favorites go through a SQLite data source on the local database's writable handle, and that
     * source is rebuilt on each call, as in the other repository methods.
     */
    fun favoriteRepository(): FavoriteRepositoryWrapper =
        FavoriteRepositoryWrapper(
            SqliteFavoriteDataSource(singletonComponent.data().bus().getLocalDb().writableDatabase)
        )

    fun searchRepository(): SearchRepositoryImpl {
        // data() is read once, and that one object is passed to both the search result source and
        // the search history.
        val data = singletonComponent.data()
        return SearchRepositoryImpl(SearchResultDataSource(data), BusSearchHistory(data))
    }

    // Creates the view model registered under the given index; each call builds a new instance.
    class SwitchingProvider<T>(
        private val viewModelComponent: ViewModelComponentImpl,
        private val id: Int,
    ) : Provider<T> {
        /**
         * The when returns concrete view model types, and the cast to T is unchecked. Every
         * provider in this class is typed ViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Both references are read once, so each branch can use this component's repository
            // methods or the singleton's getters.
            val component = viewModelComponent
            val singleton = component.singletonComponent
            // For example, id 6 builds MainViewModel from the singleton's preference and
            // gyeonggiBusArrivalRepository plus a new favorite repository from this component.
            return when (id) {
                // Ids 0 and 1 need only the singleton's doppelApiRepository.
                0 -> AirMeasuringsViewModel(singleton.doppelApiRepository())
                1 -> DetailRouteInfoViewModel(singleton.doppelApiRepository())
                // Ids 2 and 3 take the same pair: preferences and a new subway lines usecase.
                2 -> DetailRouteViewModel(singleton.preferenceRepositoryWrapper(), component.getSubwayLinesUsecase())
                3 -> DetailStopViewModel(singleton.preferenceRepositoryWrapper(), component.getSubwayLinesUsecase())
                // Ids 4, 7 and 19 take no constructor arguments.
                4 -> FavoriteTypeSelectViewModel()
                // Takes only the preference repository from the singleton.
                5 -> MainActivityViewModel(singleton.preferenceRepositoryWrapper())
                6 -> MainViewModel(
                    singleton.preferenceRepositoryWrapper(),
                    component.favoriteRepository(),
                    singleton.gyeonggiBusArrivalRepository()
                )
                7 -> NearbySearchPlaceViewModel()
                // Ids 8 and 9 each get their own nearby search repository, and 9 also takes
                // doppelApiRepository.
                8 -> NearbySearchResultViewModel(component.nearbySearchRepository())
                9 -> NearbySearchViewModel(component.nearbySearchRepository(), singleton.doppelApiRepository())
                // This is the only branch that builds a helper inline: a LocationProvider over the
                // singleton's application context, made anew with each view model.
                10 -> RecommendedPlaceViewModel(
                    singleton.doppelApiRepository(),
                    singleton.cloudMapRepository(),
                    component.savedStateHandle,
                    com.belmeto.android.common.util.LocationProvider(singleton.applicationContext())
                )
                // Ids 11, 12 and 15 take the same three arguments, each time with a newly built
                // ride-off alarm history repository.
                11 -> RideAlarmRouteListViewModel(
                    singleton.data(), component.savedStateHandle, component.rideOffAlarmHistoryRepository()
                )
                12 -> RideAlarmStopListViewModel(
                    singleton.data(), component.savedStateHandle, component.rideOffAlarmHistoryRepository()
                )
                // Ids 13 and 18 need only the saved state handle.
                13 -> RideAlarmViewModel(component.savedStateHandle)
                // Ids 14 and 16 pair the singleton's data() with the saved state handle.
                14 -> RideOffAlarmDetailViewModel(singleton.data(), component.savedStateHandle)
                15 -> RideOffAlarmViewModel(
                    singleton.data(), component.savedStateHandle, component.rideOffAlarmHistoryRepository()
                )
                16 -> RideOnAlarmViewModel(singleton.data(), component.savedStateHandle)
                // Needs the preference repository plus a search repository whose result source and
                // history share one data() object.
                17 -> SearchViewModel(singleton.preferenceRepositoryWrapper(), component.searchRepository())
                18 -> ShelterViewModel(component.savedStateHandle)
                // Any id outside 0 to 19 falls to the else branch, which throws an AssertionError
                // carrying the id.
                19 -> SplashViewModel()
                else -> throw AssertionError(id)
            } as T
        }
    }
}

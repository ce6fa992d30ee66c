package com.talrevia.mapsdk

import androidx.lifecycle.SavedStateHandle
import com.belmeto.android.common.util.LocationProvider
import com.google.common.collect.ImmutableMap
import dagger.internal.Provider
import galtaren.smarterbus.App_HiltComponents.ViewModelC
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.DataFactory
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
 * One component per view model scope. Every view model built through it gets the same
 * savedStateHandle passed in here.
 */
class ViewModelComponentImpl(
  val singletonComponent: SingletonComponentImpl,
  activityRetainedComponent: ActivityRetainedComponent2,
  val savedStateHandle: SavedStateHandle,
) : ViewModelC() {
  /**
   * The number given to each SwitchingProvider picks its branch in SwitchingProvider.get. The
   * numbers 0 to 19 must stay matched to the class names registered in getViewModelProviders.
   */
  val airMeasuringsProvider: Provider<Any> = SwitchingProvider(
    singletonComponent, this, 0)

  val detailRouteInfoProvider: Provider<Any> = SwitchingProvider(
    singletonComponent, this, 1)

  val detailRouteProvider: Provider<Any> = SwitchingProvider(
    singletonComponent, this, 2)

  val detailStopProvider: Provider<Any> = SwitchingProvider(
    singletonComponent, this, 3)

  val favoriteTypeSelectProvider: Provider<Any> = SwitchingProvider(
    singletonComponent, this, 4)

  val mainActivityProvider: Provider<Any> = SwitchingProvider(
    singletonComponent, this, 5)

  val mainProvider: Provider<Any> = SwitchingProvider(singletonComponent, this,
      6)

  val nearbySearchPlaceProvider: Provider<Any> = SwitchingProvider(
    singletonComponent, this, 7)

  val nearbySearchResultProvider: Provider<Any> = SwitchingProvider(
    singletonComponent, this, 8)

  val nearbySearchProvider: Provider<Any> = SwitchingProvider(
    singletonComponent, this, 9)

  val recommendedPlaceProvider: Provider<Any> = SwitchingProvider(
    singletonComponent, this, 10)

  val rideAlarmRouteListProvider: Provider<Any> = SwitchingProvider(
    singletonComponent, this, 11)

  val rideAlarmStopListProvider: Provider<Any> = SwitchingProvider(
    singletonComponent, this, 12)

  val rideAlarmProvider: Provider<Any> = SwitchingProvider(singletonComponent, this,
      13)

  val rideOffAlarmDetailProvider: Provider<Any> = SwitchingProvider(
    singletonComponent, this, 14)

  val rideOffAlarmProvider: Provider<Any> = SwitchingProvider(singletonComponent, this,
      15)

  val rideOnAlarmProvider: Provider<Any> = SwitchingProvider(singletonComponent, this,
      16)

  val searchProvider: Provider<Any> = SwitchingProvider(singletonComponent, this,
      17)

  val shelterProvider: Provider<Any> = SwitchingProvider(singletonComponent, this,
      18)

  val splashProvider: Provider<Any> = SwitchingProvider(singletonComponent, this,
      19)

  // View model class names mapped to their providers
  override fun getViewModelProviders(): ViewModelMap<*> =
      ViewModelMap(ImmutableMap.builderWithExpectedSize<String, Provider<Any>>(20).put("galtaren.smarterbus.ui.air.AirMeasuringsViewModel", airMeasuringsProvider).put("galtaren.smarterbus.ui.routeinfo.DetailRouteInfoViewModel", detailRouteInfoProvider).put("galtaren.smarterbus.ui.route.DetailRouteViewModel", detailRouteProvider).put("galtaren.smarterbus.ui.busstop.DetailStopViewModel", detailStopProvider).put("galtaren.smarterbus.ui.favorite.FavoriteTypeSelectViewModel", favoriteTypeSelectProvider).put("galtaren.smarterbus.ui.main.MainActivityViewModel", mainActivityProvider).put("galtaren.smarterbus.ui.main.MainViewModel", mainProvider).put("galtaren.smarterbus.ui.nearbysearchplace.NearbySearchPlaceViewModel", nearbySearchPlaceProvider).put("galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultViewModel", nearbySearchResultProvider).put("galtaren.smarterbus.ui.nearbysearch.NearbySearchViewModel", nearbySearchProvider).put("galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel", recommendedPlaceProvider).put("galtaren.smarterbus.ui.ridealarmroutelist.RideAlarmRouteListViewModel", rideAlarmRouteListProvider).put("galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListViewModel", rideAlarmStopListProvider).put("galtaren.smarterbus.ui.ridealarm.RideAlarmViewModel", rideAlarmProvider).put("galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailViewModel", rideOffAlarmDetailProvider).put("galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmViewModel", rideOffAlarmProvider).put("galtaren.smarterbus.ui.rideonalarm.RideOnAlarmViewModel", rideOnAlarmProvider).put("galtaren.smarterbus.ui.search.SearchViewModel", searchProvider).put("galtaren.smarterbus.ui.shelter.ShelterViewModel", shelterProvider).put("galtaren.smarterbus.ui.splash.SplashViewModel", splashProvider).build())

  /**
   * No assisted factories are registered, so this map is always empty.
   */
  override fun getAssistedFactories(): Map<Class<*>, Any> = ImmutableMap.of()

  /**
   * Nothing in this component keeps the result. Each call goes through DataRepositoryFactory
   * again, with a fresh bus repository, header info and cookie jar. Callers that call it twice get
   * two separate calls.
   */
  fun getData(): Data =
      DataRepositoryFactory.provideData(singletonComponent.appConfig,
          ApplicationProvider.provideApplication(singletonComponent.appContextModule),
          BusRepositoryFactory.provideBusRepository(singletonComponent.networkConfig,
          HttpHeaderInfo(mapOf()), HttpCookieConstants(),
          CookieJarProvider.provideCookieJar(singletonComponent.okHttpConfig,
          ApplicationProvider.provideApplication(singletonComponent.appContextModule))))

  /**
   * This reaches getData twice: once here and once inside getSubwayLineRepository.
   */
  fun getBusRepository(): NearbySearchRepository {
    val data = getData()
    val subwayLineRepository = getSubwayLineRepository()
    return NearbySearchRepository(data.bus(), subwayLineRepository)
  }

  /**
   * The local database is opened writable, because the alarm view models that take this repository
   * share it.
   */
  fun getLocalDbRepository(): LocalDbRepository =
      LocalDbRepository(LocalDbDataSource(getData().bus().localDb.writableDatabase))

  /**
   * This reads busDb, not localDb, so subway line lookups and local alarm data come from different
   * databases.
   */
  fun getSubwayLineRepository(): SubwayLineRepository =
      SubwayLineRepository(SubwayLineDataSource(getData().bus().busDb))

  // Creates the view model registered under the given index
  class SwitchingProvider<T>(
    val singletonComponent: SingletonComponentImpl,
    val viewModelComponent: ViewModelComponentImpl,
    val id: Int,
  ) : Provider<T> {
    // Each call builds a new instance, and nothing here scopes or reuses it. The cast to T is
    // unchecked, so a wrong T fails at the caller. Any id outside 0 to 19 throws AssertionError
    // carrying that id.
    override fun `get`(): T = when (id) {
      // The cast throws ClassCastException if the singleton's doppelApiRepository is any other
      // implementation. The same holds for ids 1, 9 and 10.
      0 -> AirMeasuringsViewModel(singletonComponent.doppelApiRepository as
          DoppelApiRepositoryImpl) as T
      1 -> DetailRouteInfoViewModel(singletonComponent.doppelApiRepository as
          DoppelApiRepositoryImpl) as T
      // Ids 2 and 3 each get their own subway line repository, so they never share one.
      2 -> DetailRouteViewModel(singletonComponent.preferenceRepository,
          RepositoryHolder(viewModelComponent.getSubwayLineRepository())) as T
      3 -> DetailStopViewModel(singletonComponent.preferenceRepository,
          RepositoryHolder(viewModelComponent.getSubwayLineRepository())) as T
      4 -> FavoriteTypeSelectViewModel() as T
      5 -> MainActivityViewModel(singletonComponent.preferenceRepository) as T
      // getData is called twice in this branch, once for the favorite data source and once as an
      // argument. DataFactory also gets a bus repository built the same way getData builds one,
      // not the one inside Data.
      6 -> MainViewModel(SettingRepositoryFactory.provideSettingRepository(singletonComponent.appConfig,
          ApplicationProvider.provideApplication(singletonComponent.appContextModule)),
          singletonComponent.preferenceRepository,
          FavoriteRepositoryWrapper(SqliteFavoriteDataSource(viewModelComponent.getData().bus().localDb.getWritableDatabase())),
          singletonComponent.gyeonggiBusArrivalRepositoryProvider.get(),
          viewModelComponent.getData(),
          DataFactory(ApplicationProvider.provideApplication(singletonComponent.appContextModule).applicationContext,
          BusRepositoryFactory.provideBusRepository(singletonComponent.networkConfig,
          HttpHeaderInfo(mapOf()), HttpCookieConstants(),
          CookieJarProvider.provideCookieJar(singletonComponent.okHttpConfig,
          ApplicationProvider.provideApplication(singletonComponent.appContextModule))))) as
          T
      7 -> NearbySearchPlaceViewModel() as T
      8 -> NearbySearchResultViewModel(viewModelComponent.getBusRepository()) as T
      9 -> NearbySearchViewModel(viewModelComponent.getBusRepository(),
          singletonComponent.doppelApiRepository as DoppelApiRepositoryImpl) as T
      // This reads the repository through getDoppelApiRepository(), while the other branches read
      // the property directly.
      10 -> RecommendedPlaceViewModel(singletonComponent.getDoppelApiRepository() as DoppelApiRepositoryImpl,
          DataStorageModule_CloudMapApiFactory.cloudMapApi(singletonComponent.cloudMapApi,
          NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonComponent.mapHiltModule,
          ContextHolder(ApplicationProvider.provideApplication(singletonComponent.appContextModule).applicationContext)),
          ResponseHandler()), viewModelComponent.savedStateHandle, LocationProvider(ApplicationProvider.provideApplication(singletonComponent.appContextModule).applicationContext))
           as T
      // Ids 11, 12 and 15 read arguments from the shared savedStateHandle and also write alarms
      // through a writable local repository.
      11 -> RideAlarmRouteListViewModel(viewModelComponent.getData(),
          viewModelComponent.savedStateHandle, viewModelComponent.getLocalDbRepository()) as T
      12 -> RideAlarmStopListViewModel(viewModelComponent.getData(),
          viewModelComponent.savedStateHandle, viewModelComponent.getLocalDbRepository()) as T
      13 -> RideAlarmViewModel(viewModelComponent.savedStateHandle) as T
      14 -> RideOffAlarmDetailViewModel(viewModelComponent.getData(),
          viewModelComponent.savedStateHandle) as T
      15 -> RideOffAlarmViewModel(viewModelComponent.getData(),
          viewModelComponent.savedStateHandle, viewModelComponent.getLocalDbRepository()) as
          T
      16 -> RideOnAlarmViewModel(viewModelComponent.getData(), viewModelComponent.savedStateHandle)
           as T
      // The block form lets the search data source and the search history share one Data from a
      // single getData call.
      17 -> {
        val preferenceRepository = singletonComponent.preferenceRepository
        val data = viewModelComponent.getData()
        SearchViewModel(preferenceRepository,
            SearchRepositoryImpl(SearchResultDataSource(data),
            BusSearchHistory(data))) as T
      }
      18 -> ShelterViewModel(viewModelComponent.savedStateHandle) as T
      19 -> SplashViewModel() as T
      else -> throw AssertionError(id)
    }
  }
}

package com.talrevia.mapsdk

import galtaren.smarterbus.App_HiltComponents
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import galtaren.smarterbus.pref.AppConfigPreferenceImpl
import galtaren.smarterbus.ui.appwidget.Widget4x2SettingRouteFragment
import galtaren.smarterbus.ui.busstop.DetailStopFragment
import galtaren.smarterbus.ui.main.MainEventBannerFragment
import galtaren.smarterbus.ui.main.MainFragment
import galtaren.smarterbus.ui.mainedit.MainEditFragment
import galtaren.smarterbus.ui.menu.MenuFragment
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment
import galtaren.smarterbus.ui.nearbysearchplace.NearbySearchPlaceFragment
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment
import galtaren.smarterbus.ui.nightbus.NightBusFragment
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment
import galtaren.smarterbus.ui.ridealarmroutelist.RideAlarmRouteListFragment
import galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmFragment
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailFragment
import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmFragment
import galtaren.smarterbus.ui.route.DetailRouteFragment
import galtaren.smarterbus.ui.routeinfo.DetailRouteInfoFragment
import galtaren.smarterbus.ui.routemap.DetailRouteMapFragment
import galtaren.smarterbus.ui.routewifi.RouteWifiFragment
import galtaren.smarterbus.ui.search.SearchFragment
import galtaren.smarterbus.ui.settings.SettingFragment
import galtaren.smarterbus.ui.splash.SplashFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Fragment-scoped component with no state of its own. Every dependency is rebuilt from the
 * singleton component's modules on each provide call, and view-model factories come from the
 * activity-retained parent.
 */
internal class FragmentComponentImpl(
  @JvmField val singletonComponent: SingletonComponentImpl,
  @JvmField val activityRetainedComponent: ActivityRetainedComponentImpl
) : App_HiltComponents.FragmentC() {
/**
 * Hilt calls these inject methods when a fragment is attached. Each one only assigns fields, so
 * those fields are not populated before that call.
 */
override fun injectWidget4x2SettingRouteFragment(fragment: Widget4x2SettingRouteFragment)
          {
    fragment.fragmentRepository = provideData()
  }
override fun injectRegionSelectionFragment(fragment: RegionSelectionFragment)
          {
    fragment.fragmentRepository = provideData()
  }
override fun injectRouteWifiFragment(fragment: RouteWifiFragment)
          {
    fragment.defaultDispatcher = provideData()
    fragment.ioDispatcher = provideAppConfigRepository()
  }
override fun injectBusSearchFragment(fragment: BusSearchFragment)
          {
    fragment.repository = provideData()
  }
override fun injectWorkAlarmSettingFragment(fragment: WorkAlarmSettingFragment)
          {
    fragment.mainInteractor = provideData()
  }
override fun injectMenuFragment(fragment: MenuFragment)
          {
    fragment.repository = provideData()
    fragment.localDataSource = provideBusStopRepository()
    fragment.repository2 = provideAppConfigRepository()
  }
override fun injectRideOnAlarmFragment(fragment: RideOnAlarmFragment)
          {
    fragment.localDataSource = provideData()
  }
/**
 * Delegates to the activity-retained component, so the factory comes from that parent scope and
 * not from this fragment scope.
 */
override fun a(): DefaultViewModelFactories.a
          {
    return activityRetainedComponent.a()
  }
override fun injectWorkAlarmAddFragment(fragment: WorkAlarmAddFragment)
          {
    fragment.mainInteractor = provideData()
  }
override fun injectDetailRouteMapFragment(fragment: DetailRouteMapFragment)
          {
    // These are two separate provideData() calls, and nothing in this component makes the two
    // fields share one instance.
    fragment.dispatcher = provideData()
    fragment.repository = provideData()
  }
override fun injectWorkAlarmFragment(fragment: WorkAlarmFragment)
          {
    fragment.manager = provideData()
  }
override fun injectMainFragment(fragment: MainFragment)
          {
    fragment.graphCacheManager = provideAppConfigRepository()
    fragment.localDataSource = provideBusStopRepository()
    fragment.mainRepository = provideUserPrefUseCase()
    fragment.routeManager = provideData()
  }
override fun injectBusStopRouteListener2(fragment: BusStopRouteListener2)
          {
    fragment.interactor = provideData()
  }
override fun injectWorkAlarmOnFragment(fragment: WorkAlarmOnFragment)
          {
    fragment.repository = provideData()
  }
override fun injectDetailRouteFragment(fragment: DetailRouteFragment)
          {
    fragment.settingRepository = provideUserPrefUseCase()
    fragment.interactor = provideData()
    fragment.repository = provideData()
  }
override fun injectRideOffAlarmDetailFragment(fragment: RideOffAlarmDetailFragment)
          {
    fragment.mainInteractor = provideData()
  }
override fun injectNearbyBusFragment(fragment: NearbyBusFragment)
          {
    fragment.adapterListener = provideData()
  }
override fun injectSettingFragment(fragment: SettingFragment)
          {
    fragment.userPrefRepository = provideUserPrefUseCase()
    fragment.v4Interactor = provideData()
  }
override fun injectWidgetSettingFragment(fragment: WidgetSettingFragment)
          {
    fragment.mainInteractor = provideData()
  }
override fun injectSearchFragment(fragment: SearchFragment)
          {
    fragment.interactor = provideData()
    fragment.repository = provideUserPrefUseCase()
  }
override fun injectRideAlarmFragment(fragment: RideAlarmFragment)
          {
    fragment.interactor = provideData()
  }
override fun injectSplashFragment(fragment: SplashFragment)
          {
    fragment.proRepository = provideRouteRepository()
    fragment.proDataSource = provideAppConfigRepository()
    fragment.repository = provideData()
  }
/**
 * Each field is filled by a different provider, and each provider builds its own dependency chain
 * independently.
 */
override fun injectNearbySearchFragment(fragment: NearbySearchFragment)
          {
    fragment.settingRepository = provideUserPrefUseCase()
    fragment.ioDispatcher = provideBusStopRepository()
    fragment.defaultDispatcher = provideSearchRepository()
    fragment.repository = provideData()
  }
override fun injectMainEditFragment(fragment: MainEditFragment)
          {
    fragment.repository = provideData()
    fragment.settingRepository = provideUserPrefUseCase()
  }
override fun injectNearbySearchPlaceFragment(fragment: NearbySearchPlaceFragment)
          {
    fragment.repository = provideData()
  }
override fun injectRideAlarmRouteListFragment(fragment: RideAlarmRouteListFragment)
          {
    fragment.adapterListener = provideData()
  }
/**
 * Draws on the same four providers as NearbySearchFragment, and each provider builds its own
 * instance.
 */
override fun injectNearbySearchResultFragment(fragment: NearbySearchResultFragment)
          {
    fragment.bridgeRepository = provideUserPrefUseCase()
    fragment.repository = provideBusStopRepository()
    fragment.mainInteractor = provideSearchRepository()
    fragment.manager = provideData()
  }
override fun injectNightBusRouteHost(fragment: NightBusRouteHost)
          {
    fragment.dataSource = provideData()
  }
override fun injectNightBusFragment(fragment: NightBusFragment)
          {
    fragment.repository = provideRouteRepository()
    fragment.localDataSource = provideData()
  }
override fun injectRideOffAlarmFragment(fragment: RideOffAlarmFragment)
          {
    fragment.interactor = provideData()
  }
override fun injectDetailStopFragment(fragment: DetailStopFragment)
          {
    fragment.repository = provideUserPrefUseCase()
    fragment.interactor = provideData()
  }
override fun injectMainEventBannerFragment(fragment: MainEventBannerFragment)
          {
    fragment.repository = provideAppConfigRepository()
  }
override fun injectDetailRouteInfoFragment(fragment: DetailRouteInfoFragment)
          {
    fragment.interactor = provideData()
  }
/**
 * Builds a new FavoriteInteractor and preference chain on every call. The preferences get the
 * application context, so no fragment or activity is held.
 */
fun provideAppConfigRepository(): FavoriteInteractor{
    return FavoriteInteractor(AppConfigRepositoryImpl(AppConfigLocalDataSource(
        AppConfigPreferenceImpl(ApplicationProvider.provideApplication(singletonComponent.appContextModule).applicationContext))))
  }
/**
 * Creates a new ContextHolder around the application context and a new CloudMapRequestor on every
 * call.
 */
fun provideSearchRepository(): RepositoryHolder2{
    return RepositoryHolder2(CloudMapRepositoryFactory.provideCloudMapRepository(singletonComponent.repositoryModule, MapProvidersModule.provideContextHolder(singletonComponent.mapHiltModule, ContextHolder(ApplicationProvider.provideApplication(singletonComponent.appContextModule).applicationContext)), CloudMapRequestor()))
  }
/**
 * Resolves the Application twice, once for the interactor and once for the network client. It also
 * creates a new BusStopRequestor and an empty-map HttpHeaderInfo on every call.
 */
fun provideData(): Data{
    return MobiFragmentModule_ProvideMobiInteractorFactory.provideMobiInteractor(singletonComponent.dataModule, ApplicationProvider.provideApplication(singletonComponent.appContextModule), DataRepositoryFactory.provideDataRepository(singletonComponent.httpModule, HttpHeaderInfo(emptyMap()), BusStopRequestor(), NetworkProviders.provideNetworkClient(singletonComponent.hiltInstallModule, ApplicationProvider.provideApplication(singletonComponent.appContextModule))))
  }
/**
 * Same shape as provideSearchRepository, but with a new RouteRequestor and the route repository
 * factory.
 */
fun provideRouteRepository(): DoppelApiUsecase{
    return DoppelApiUsecase(RouteRepositoryFactory.provideRouteRepository(singletonComponent.repositoryModule, MapProvidersModule.provideContextHolder(singletonComponent.mapHiltModule, ContextHolder(ApplicationProvider.provideApplication(singletonComponent.appContextModule).applicationContext)), RouteRequestor()))
  }
/**
 * Passes the Application itself, not its applicationContext.
 */
fun provideBusStopRepository(): PreferenceRepositoryWrapper{
    return PreferenceRepositoryWrapper(PreferenceRepositoryFactory.provideStorageRepository(singletonComponent.repositoryModule, ApplicationProvider.provideApplication(singletonComponent.appContextModule)))
  }
/**
 * Takes the setting repository from dataModule rather than repositoryModule and wraps it in a new
 * SettingUsecase.
 */
fun provideUserPrefUseCase(): SettingUsecase{
    return SettingUsecase(SettingRepositoryFactory.provideSettingRepository(singletonComponent.dataModule, ApplicationProvider.provideApplication(singletonComponent.appContextModule)))
  }
}

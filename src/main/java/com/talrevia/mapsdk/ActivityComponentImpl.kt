package com.talrevia.mapsdk

import com.google.common.collect.ImmutableMap
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import galtaren.smarterbus.App_HiltComponents
import galtaren.smarterbus.FragmentCBuilderImpl
import galtaren.smarterbus.ViewModelCBuilderImpl
import galtaren.smarterbus.domain.pref.usecase.PrefUseCase
import galtaren.smarterbus.ui.UIMainActivity

class ActivityComponentImpl(
    singletonComponent: SingletonComponentImpl,
    activityRetainedComponent: ActivityRetainedComponent2
) : App_HiltComponents.ActivityC() {
    private val singletonComponent: SingletonComponentImpl

    private val activityRetainedComponent: ActivityRetainedComponent2

    private val self: ActivityComponentImpl

    override fun a(): DefaultViewModelFactories.a {
        com.google.common.collect.g.b(20, "expectedSize")
        return DefaultViewModelFactories.a(
            MapViewModelFactory(
                ImmutableMap.a<String, Boolean>(
                    20
                ).apply {
                    b("galtaren.smarterbus.ui.air.AirMeasuringsViewModel", java.lang.Boolean.TRUE)
                    b("galtaren.smarterbus.ui.routeinfo.DetailRouteInfoViewModel", java.lang.Boolean.TRUE)
                    b("galtaren.smarterbus.ui.route.DetailRouteViewModel", java.lang.Boolean.TRUE)
                    b("galtaren.smarterbus.ui.busstop.DetailStopViewModel", java.lang.Boolean.TRUE)
                    b("galtaren.smarterbus.ui.favorite.FavoriteTypeSelectViewModel", java.lang.Boolean.TRUE)
                    b("galtaren.smarterbus.ui.main.MainActivityViewModel", java.lang.Boolean.TRUE)
                    b("galtaren.smarterbus.ui.main.MainViewModel", java.lang.Boolean.TRUE)
                    b(
                        "galtaren.smarterbus.ui.nearbysearchplace.NearbySearchPlaceViewModel",
                        java.lang.Boolean.TRUE
                    )
                    b(
                        "galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultViewModel",
                        java.lang.Boolean.TRUE
                    )
                    b("galtaren.smarterbus.ui.nearbysearch.NearbySearchViewModel", java.lang.Boolean.TRUE)
                    b(
                        "galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel",
                        java.lang.Boolean.TRUE
                    )
                    b(
                        "galtaren.smarterbus.ui.ridealarmroutelist.RideAlarmRouteListViewModel",
                        java.lang.Boolean.TRUE
                    )
                    b(
                        "galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListViewModel",
                        java.lang.Boolean.TRUE
                    )
                    b("galtaren.smarterbus.ui.ridealarm.RideAlarmViewModel", java.lang.Boolean.TRUE)
                    b(
                        "galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailViewModel",
                        java.lang.Boolean.TRUE
                    )
                    b(
                        "galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmViewModel",
                        java.lang.Boolean.TRUE
                    )
                    b(
                        "galtaren.smarterbus.ui.rideonalarm.RideOnAlarmViewModel",
                        java.lang.Boolean.TRUE
                    )
                    b("galtaren.smarterbus.ui.search.SearchViewModel", java.lang.Boolean.TRUE)
                    b("galtaren.smarterbus.ui.shelter.ShelterViewModel", java.lang.Boolean.TRUE)
                    b("galtaren.smarterbus.ui.splash.SplashViewModel", java.lang.Boolean.TRUE)
                }.a(true)
            ),
            ViewModelCBuilderImpl(singletonComponent, activityRetainedComponent)
        )
    }

    override fun injectMainActivity(arg0: UIMainActivity) {
        injectMainActivity2(arg0)
    }

    private fun injectMainActivity2(main_activity: UIMainActivity): UIMainActivity {
        // The bus repository is created but not injected into the activity.
        BusRepositoryFactory.provideBusRepository(
            singletonComponent.busModule,
            StringMapWrapper(emptyMap()),
            BusDataMapper(),
            LocalDataSourceFactory.provideLocalDataSource(
                singletonComponent.localDataModule,
                ApplicationProvider.provideApplication(singletonComponent.applicationContextModule)
            )
        )
        main_activity.preferenceRepositoryWrapper = PreferenceRepositoryWrapper(
            PreferenceRepositoryFactory.providePreferenceRepository(
                singletonComponent.preferenceModule,
                ApplicationProvider.provideApplication(singletonComponent.applicationContextModule)
            )
        )
        main_activity.prefUseCase = PrefUseCase(
            (
                    SettingRepositoryFactory.provideSettingRepository(
                        singletonComponent.settingModule,
                        ApplicationProvider.provideApplication(singletonComponent.applicationContextModule)
                    )
            )
        )
        return main_activity
    }

    override fun c(): FragmentCBuilderImpl {
        return FragmentCBuilderImpl(singletonComponent, activityRetainedComponent, self)
    }

    init {
        val reference: ActivityComponentImpl = this
        this.singletonComponent = singletonComponent
        this.activityRetainedComponent = activityRetainedComponent
        this.self = reference
    }
}

/*
 * Fills the injectable fields of each supported fragment type with values fetched from the
 * singleton component. It also hands out the activity's view-model factory and a builder for view
 * components tied to this fragment. Each inject overload assigns fields directly on the fragment
 * type it receives, making a separate provider call on singletonComponent for every field. Apart
 * from its four constructor references the component keeps no state, so inject can run on any
 * fragment of the matching type once the component exists.
 */
package com.talrevia.mapsdk

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import galtaren.smarterbus.`App_HiltComponents$FragmentC`
import galtaren.smarterbus.ViewWithFragmentCBuilderImpl
import galtaren.smarterbus.ui.RegionSearchFragment
import galtaren.smarterbus.ui.Widget4x2SettingStopFragment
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

/**
 * Fragment component, one per fragment instance. Hilt calls an inject method when the fragment is
 * attached; the values come from the singleton component, and the view-model factory from the
 * activity component.
 */
class FragmentComponentImpl(
    @JvmField val singletonComponent: SingletonComponentImpl,
    @JvmField val activityRetainedComponent: ActivityRetainedComponent2,
    @JvmField val activityComponent: ActivityComponentImpl,
    @JvmField val fragment: Fragment?
) : `App_HiltComponents$FragmentC`() {

    /**
     * Delegates to the activity component, so every fragment under the same activity uses the
     * factory that component returns instead of building one here.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()

    /**
     * Passes all three parent components plus this fragment component, so views built from the
     * returned builder resolve bindings through the same chain.
     */
    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
        ViewWithFragmentCBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent, this)

    /**
     * Like most overloads below, this fills a field named data from singletonComponent.data().
     */
    override fun inject(fragment: WidgetSettingFragment) {
        fragment.data = singletonComponent.data()
    }

    override fun inject(fragment: Widget4x2SettingRouteFragment) {
        fragment.data = singletonComponent.data()
    }

    /**
     * Sets no fields, so calling it leaves the fragment unchanged.
     */
    override fun inject(fragment: Widget4x2SettingStopFragment) {
    }

    /**
     * Fills two fields, each from its own provider call on singletonComponent.
     */
    override fun inject(fragment: DetailStopFragment) {
        fragment.settingUsecase = singletonComponent.settingUsecase()
        fragment.data = singletonComponent.data()
    }

    override fun inject(fragment: WorkAlarmAddFragment) {
        fragment.data = singletonComponent.data()
    }

    override fun inject(fragment: WorkAlarmFragment) {
        fragment.data = singletonComponent.data()
    }

    override fun inject(fragment: WorkAlarmOnFragment) {
        fragment.data = singletonComponent.data()
    }

    override fun inject(fragment: WorkAlarmSettingFragment) {
        fragment.data = singletonComponent.data()
    }

    /**
     * The field eventBannerHelper is filled from appConfigUsecase(), so field and provider names
     * differ here; match them by type when editing.
     */
    override fun inject(fragment: MainEventBannerFragment) {
        fragment.eventBannerHelper = singletonComponent.appConfigUsecase()
    }

    /**
     * Four fields whose names don't mirror their providers: appDependency comes from
     * appConfigUsecase(), serviceDependency from preferenceRepositoryWrapper() and
     * preferenceUseCase from settingUsecase().
     */
    override fun inject(fragment: MainFragment) {
        fragment.appDependency = singletonComponent.appConfigUsecase()
        fragment.serviceDependency = singletonComponent.preferenceRepositoryWrapper()
        fragment.preferenceUseCase = singletonComponent.settingUsecase()
        fragment.data = singletonComponent.data()
    }

    override fun inject(fragment: MainEditFragment) {
        fragment.data = singletonComponent.data()
        fragment.settingUsecase = singletonComponent.settingUsecase()
    }

    override fun inject(fragment: MenuFragment) {
        fragment.data = singletonComponent.data()
        // preferenceUsecase is served by preferenceRepositoryWrapper(), not by settingUsecase().
        fragment.preferenceUsecase = singletonComponent.preferenceRepositoryWrapper()
        fragment.appConfigUsecase = singletonComponent.appConfigUsecase()
    }

    override fun inject(fragment: NearbyBusFragment) {
        fragment.data = singletonComponent.data()
    }

    override fun inject(fragment: NearbySearchFragment) {
        fragment.settingUsecase = singletonComponent.settingUsecase()
        fragment.preferenceRepository = singletonComponent.preferenceRepositoryWrapper()
        // repositoryHolder takes the value of cloudMapUsecase().
        fragment.repositoryHolder = singletonComponent.cloudMapUsecase()
        fragment.data = singletonComponent.data()
    }

    override fun inject(fragment: NearbySearchPlaceFragment) {
        fragment.data = singletonComponent.data()
    }

    /**
     * Uses the same four providers as NearbySearchFragment, but under the field names prefUseCase,
     * searchRepository, cloudMapUsecase and data.
     */
    override fun inject(fragment: NearbySearchResultFragment) {
        fragment.prefUseCase = singletonComponent.settingUsecase()
        fragment.searchRepository = singletonComponent.preferenceRepositoryWrapper()
        fragment.cloudMapUsecase = singletonComponent.cloudMapUsecase()
        fragment.data = singletonComponent.data()
    }

    /**
     * Here repository is fed by doppelApiUsecase(), and the value of data() goes into a field
     * called dataSource.
     */
    override fun inject(fragment: NightBusFragment) {
        fragment.repository = singletonComponent.doppelApiUsecase()
        fragment.dataSource = singletonComponent.data()
    }

    /**
     * Sets no fields.
     */
    override fun inject(fragment: NightBusRouteListFragment) {
    }

    /**
     * Also sets no fields.
     */
    override fun inject(fragment: RegionSearchFragment) {
    }

    override fun inject(fragment: RegionSettingFragment) {
        fragment.dataSource = singletonComponent.data()
    }

    override fun inject(fragment: RideAlarmFragment) {
        fragment.data = singletonComponent.data()
    }

    override fun inject(fragment: RideAlarmRouteListFragment) {
        fragment.dataSource = singletonComponent.data()
    }

    /**
     * For this fragment the value of data() is stored as dataRepository.
     */
    override fun inject(fragment: RideOffAlarmFragment) {
        fragment.dataRepository = singletonComponent.data()
    }

    override fun inject(fragment: RideOffAlarmDetailFragment) {
        fragment.data = singletonComponent.data()
    }

    override fun inject(fragment: RideOnAlarmFragment) {
        fragment.data = singletonComponent.data()
    }

    /**
     * data() is called twice, once per field; whether both fields end up holding one shared
     * instance depends on how singletonComponent provides it.
     */
    override fun inject(fragment: DetailRouteFragment) {
        fragment.settingUsecase = singletonComponent.settingUsecase()
        fragment.data = singletonComponent.data()
        fragment.secondaryData = singletonComponent.data()
    }

    override fun inject(fragment: DetailRouteInfoFragment) {
        fragment.data = singletonComponent.data()
    }

    /**
     * As with DetailRouteFragment, two separate data() calls fill data and dataForRoutePath.
     */
    override fun inject(fragment: DetailRouteMapFragment) {
        fragment.data = singletonComponent.data()
        fragment.dataForRoutePath = singletonComponent.data()
    }

    override fun inject(fragment: RouteWifiFragment) {
        fragment.appConfigUseCase = singletonComponent.appConfigUsecase()
        fragment.data = singletonComponent.data()
    }

    override fun inject(fragment: SearchFragment) {
        fragment.data = singletonComponent.data()
        fragment.prefUseCase = singletonComponent.settingUsecase()
    }

    /**
     * Only settingUsecase is injected; this fragment gets no data field from this component.
     */
    override fun inject(fragment: SettingFragment) {
        fragment.settingUsecase = singletonComponent.settingUsecase()
    }

    /**
     * Fills three fields, each from its own provider call.
     */
    override fun inject(fragment: SplashFragment) {
        fragment.doppelApiUsecase = singletonComponent.doppelApiUsecase()
        fragment.appConfigUsecase = singletonComponent.appConfigUsecase()
        fragment.data = singletonComponent.data()
    }
}

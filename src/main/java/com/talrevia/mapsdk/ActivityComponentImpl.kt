/*
 * Builds, for one activity, the piece of a Hilt dependency graph that sits between the app-wide
 * parents and the fragments and views below it. It keeps the singleton and activity-retained
 * components it was given and passes both down to every builder it creates. The view model factory
 * pairs the fixed map of twenty view model class-name keys with a view model component builder
 * made from those two parents. Fragment and view builders also get this component itself. Field
 * injection into UIMainActivity takes both of its values straight from the singleton component.
 */
package com.talrevia.mapsdk

import android.app.Activity
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.internal.LazyClassKeyMap
import galtaren.smarterbus.`App_HiltComponents$ActivityC`
import galtaren.smarterbus.FragmentCBuilderImpl
import galtaren.smarterbus.ViewCBuilderImpl
import galtaren.smarterbus.ViewModelCBuilderImpl
import galtaren.smarterbus.ui.UIMainActivity

/**
 * Activity component, one per activity instance. It names the Hilt view models that activities
 * and fragments may ask for and builds the fragment and view components below it.
 */
class ActivityComponentImpl(
    @JvmField val singletonComponent: SingletonComponentImpl,
    @JvmField val activityRetainedComponent: ActivityRetainedComponent2,
    @JvmField val activity: Activity?
) : `App_HiltComponents$ActivityC`() {

    /**
     * Each call makes a new factory from the current key map and a fresh view model builder. The
     * keys and the builder come from the same two parents, so a listed class resolves through the
     * component chain this instance holds.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            getViewModelKeys(),
            ViewModelCBuilderImpl(singletonComponent, activityRetainedComponent)
        )

    // The class names of the @HiltViewModel classes; ViewModelComponentImpl maps the same names
    // to their providers.
    override fun getViewModelKeys(): Map<Class<*>, Boolean> =
        LazyClassKeyMap.of(
            ImmutableMap.builderWithExpectedSize<String, Boolean>(20)
                .put("galtaren.smarterbus.ui.air.AirMeasuringsViewModel", true)
                .put("galtaren.smarterbus.ui.routeinfo.DetailRouteInfoViewModel", true)
                .put("galtaren.smarterbus.ui.route.DetailRouteViewModel", true)
                .put("galtaren.smarterbus.ui.busstop.DetailStopViewModel", true)
                .put("galtaren.smarterbus.ui.favorite.FavoriteTypeSelectViewModel", true)
                .put("galtaren.smarterbus.ui.main.MainActivityViewModel", true)
                .put("galtaren.smarterbus.ui.main.MainViewModel", true)
                .put("galtaren.smarterbus.ui.nearbysearchplace.NearbySearchPlaceViewModel", true)
                .put("galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultViewModel", true)
                .put("galtaren.smarterbus.ui.nearbysearch.NearbySearchViewModel", true)
                .put("galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel", true)
                .put("galtaren.smarterbus.ui.ridealarmroutelist.RideAlarmRouteListViewModel", true)
                .put("galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListViewModel", true)
                .put("galtaren.smarterbus.ui.ridealarm.RideAlarmViewModel", true)
                .put("galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailViewModel", true)
                .put("galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmViewModel", true)
                .put("galtaren.smarterbus.ui.rideonalarm.RideOnAlarmViewModel", true)
                .put("galtaren.smarterbus.ui.search.SearchViewModel", true)
                .put("galtaren.smarterbus.ui.shelter.ShelterViewModel", true)
                .put("galtaren.smarterbus.ui.splash.SplashViewModel", true)
                .build()
        )

    /**
     * Each call returns a new builder rather than a cached one. It gets only the singleton and
     * retained parents and not this activity component, so view model bindings cannot reach
     * activity-level objects.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
        ViewModelCBuilderImpl(singletonComponent, activityRetainedComponent)

    /**
     * Passing this lets fragment components reach the activity and its bindings as well as the two
     * parents.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        FragmentCBuilderImpl(singletonComponent, activityRetainedComponent, this)

    override fun viewComponentBuilder(): ViewComponentBuilder =
        ViewCBuilderImpl(singletonComponent, activityRetainedComponent, this)

    /**
     * Sets the activity's two injected fields. They keep whatever they held before until this call
     * runs.
     */
    override fun inject(activity: UIMainActivity) {
        activity.preferenceRepositoryWrapper = singletonComponent.preferenceRepositoryWrapper()
        activity.prefUseCase = singletonComponent.settingUsecase()
    }
}

/*
 * Builds and hands out the app's object graph: the constructor stores the nine modules and sets up
 * one provider per repository, and the accessor methods below read from those providers. Seven of
 * the eight providers are wrapped in DoubleCheck, so each repository is made on its first get()
 * and the same instance is returned after that. Data has a plain provider and is made anew on each
 * call. The use-case accessors wrap a shared repository in a new object per call, the inject
 * methods fill widget and receiver fields with a fresh Data, and the builder methods start child
 * components with this component as their parent.
 */
package com.talrevia.mapsdk;

import android.app.Application;
import android.content.Context;

import com.belmeto.android.common.datasource.cloudmap.CloudMapRemoteDataSource;
import com.belmeto.android.common.datasource.doppel.api.DoppelApiRemoteDataSource;
import com.belmeto.android.common.pref.CommonPreference;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import galtaren.smarterbus.ActivityRetainedCBuilderImpl;
import galtaren.smarterbus.App_GeneratedInjector;
import galtaren.smarterbus.ServiceCBuilderImpl;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.parser.GyeonggiLocalRepositoryEntryPoint;
import galtaren.smarterbus.domain.bus.BusRepository;
import galtaren.smarterbus.domain.bus.local.arrival.usecase.GyeonggiBusArrivalRepository;
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase;
import galtaren.smarterbus.network.RestfulAdapter;
import galtaren.smarterbus.pref.AppConfigPreferenceImpl;
import galtaren.smarterbus.service.BootReceiver_GeneratedInjector;
import galtaren.smarterbus.service.WidgetProvider2x1;
import galtaren.smarterbus.service.WidgetProvider2x1_GeneratedInjector;
import galtaren.smarterbus.service.WidgetProvider4x2;
import galtaren.smarterbus.service.WidgetProvider4x2_GeneratedInjector;
import galtaren.smarterbus.service.WorkAlarmReceiver;
import galtaren.smarterbus.service.WorkAlarmReceiver_GeneratedInjector;

/**
 * The application's singleton Hilt component, built once by BaseHiltApplication from its modules.
 * Activity-retained and service components are built from it. The app's stores and API clients
 * are built once each (the singleton bindings); the small use-case classes around them are built
 * on each request, as Hilt does for unscoped constructor bindings.
 */
public final class SingletonComponentImpl implements SingletonComponent, GeneratedComponent, App_GeneratedInjector,
        GyeonggiLocalRepositoryEntryPoint, BootReceiver_GeneratedInjector, WidgetProvider2x1_GeneratedInjector,
        WidgetProvider4x2_GeneratedInjector, WorkAlarmReceiver_GeneratedInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Kept exactly as passed in, with no null check; the provider lambdas below read
     * appContextModule each time they run.
     */
    public final MapSdkHiltModule mapSdkHiltModule;
    public final AppBindingsModule appBindingsModule;
    public final HiltInstallModule hiltInstallModule;
    public final GoogleMapsLoaderModule googleMapsLoaderModule;
    public final AppContextModule appContextModule;
    public final MapHiltModule mapHiltModule;
    public final OldDetectorModule oldDetectorModule;
    public final EmptyHiltModule emptyHiltModule;
    public final DataModule dataModule;
    /** Has no constructor arguments, so the component makes it itself, as Dagger does. */
    public final SettingModule settingModule = new SettingModule();

    /** The app's own API (bus-app-configurations and the other doppel calls; the host Starter calls). */
    static final String DOPPEL_API_BASE_URL = "https://api.busapp.example/";
    /** The NHN cloud map API (the host of RestfulAdapter.toastMapApi). */
    static final String CLOUD_MAP_BASE_URL = "https://kr1-maps.api.nhncloudservice.com/";

    /**
     * Every provider except dataProvider is a DoubleCheck, which builds its object on the first
     * get() under a lock and returns that same object on every later get().
     */
    private final Provider<BusRepository> busRepositoryProvider;
    private final Provider<Data> dataProvider;
    private final Provider<PreferenceRepositoryImpl> preferenceRepositoryProvider;
    private final Provider<SettingRepository> settingRepositoryProvider;
    private final Provider<AppConfigRepositoryImpl> appConfigRepositoryProvider;
    private final Provider<GyeonggiBusArrivalRepository> gyeonggiBusArrivalRepositoryProvider;
    private final Provider<DoppelApiRepositoryImpl> doppelApiRepositoryProvider;
    private final Provider<CloudMapRepositoryImpl> cloudMapRepositoryProvider;

    public SingletonComponentImpl(MapSdkHiltModule mapSdkHiltModule, AppBindingsModule appBindingsModule,
            HiltInstallModule hiltInstallModule, GoogleMapsLoaderModule googleMapsLoaderModule,
            AppContextModule appContextModule, MapHiltModule mapHiltModule, OldDetectorModule oldDetectorModule,
            EmptyHiltModule emptyHiltModule, DataModule dataModule) {
        // Module fields are set first; the provider lambdas capture this and only call
        // applicationContext() when first asked for a value, not during construction.
        this.mapSdkHiltModule = mapSdkHiltModule;
        this.appBindingsModule = appBindingsModule;
        this.hiltInstallModule = hiltInstallModule;
        this.googleMapsLoaderModule = googleMapsLoaderModule;
        this.appContextModule = appContextModule;
        this.mapHiltModule = mapHiltModule;
        this.oldDetectorModule = oldDetectorModule;
        this.emptyHiltModule = emptyHiltModule;
        this.dataModule = dataModule;
        // BusRepositoryImpl is built once with the application context and shared by every Data
        // that dataProvider creates.
        this.busRepositoryProvider = DoubleCheck.provider(
                (Provider<BusRepository>) () -> new BusRepositoryImpl(applicationContext()));
        // Data is unscoped (Data_Factory): each injection gets its own Data and BusData.
        this.dataProvider = (Provider<Data>) () -> new Data(applicationContext(), busRepositoryProvider.get());
        // The whole preference chain (CommonPreference, data source, repository) is built together
        // on first use, so every caller of preferenceRepository() sees one repository over one
        // data source.
        this.preferenceRepositoryProvider = DoubleCheck.provider(
                (Provider<PreferenceRepositoryImpl>) () -> new PreferenceRepositoryImpl(
                        new PreferenceDataSourceImpl(new CommonPreference(applicationContext()))));
        // The context is cast to Application here, so an AppContextModule holding any other
        // Context fails with ClassCastException the first time settingRepository() is called.
        this.settingRepositoryProvider = DoubleCheck.provider(
                (Provider<SettingRepository>) () -> SettingRepositoryFactory.provideSettingRepository(
                        settingModule, (Application) applicationContext()));
        this.appConfigRepositoryProvider = DoubleCheck.provider(
                (Provider<AppConfigRepositoryImpl>) () -> new AppConfigRepositoryImpl(
                        new AppConfigDataSource(new AppConfigPreferenceImpl(applicationContext()))));
        // Built with no arguments; the same instance backs both gyeonggiBusArrivalRepository() and
        // the entry point provideRepository().
        this.gyeonggiBusArrivalRepositoryProvider = DoubleCheck.provider(
                (Provider<GyeonggiBusArrivalRepository>) GyeonggiBusArrivalRepositoryImpl::new);
        // Each API repository pairs a base URL constant with an HTTP client from RestfulAdapter,
        // and createHttpClient is called only when that repository is first requested, once per
        // lambda.
        this.doppelApiRepositoryProvider = DoubleCheck.provider(
                (Provider<DoppelApiRepositoryImpl>) () -> new DoppelApiRepositoryImpl(new DoppelApiRemoteDataSource(
                        DOPPEL_API_BASE_URL, RestfulAdapter.INSTANCE.createHttpClient())));
        this.cloudMapRepositoryProvider = DoubleCheck.provider(
                (Provider<CloudMapRepositoryImpl>) () -> new CloudMapRepositoryImpl(new CloudMapRemoteDataSource(
                        CLOUD_MAP_BASE_URL, RestfulAdapter.INSTANCE.createHttpClient())));
    }

    /** The application context that AppContextModule holds. */
    public Context applicationContext() {
        // Read on every call, so this returns whatever appContextModule.context holds at that
        // moment.
        return appContextModule.context;
    }

    public Data data() {
        // A new Data on each call over the single BusRepository; for example, two calls give two
        // Data objects that share one BusRepositoryImpl.
        return dataProvider.get();
    }

    public PreferenceRepositoryImpl preferenceRepository() {
        return preferenceRepositoryProvider.get();
    }

    public PreferenceRepositoryWrapper preferenceRepositoryWrapper() {
        // A new wrapper per call over the one shared PreferenceRepositoryImpl.
        return new PreferenceRepositoryWrapper(preferenceRepository());
    }

    public SettingRepository settingRepository() {
        return settingRepositoryProvider.get();
    }

    public SettingUsecase settingUsecase() {
        // Unscoped: each call creates a SettingUsecase, while the SettingRepository inside it is
        // the single instance.
        return new SettingUsecase(settingRepository());
    }

    public AppConfigRepositoryImpl appConfigRepository() {
        return appConfigRepositoryProvider.get();
    }

    /** The app configuration use case (banners, menu banners, floating banner). */
    public FavoriteInteractor appConfigUsecase() {
        // A new FavoriteInteractor on each call, over the shared AppConfigRepositoryImpl.
        return new FavoriteInteractor(appConfigRepository());
    }

    public GyeonggiBusArrivalRepository gyeonggiBusArrivalRepository() {
        return gyeonggiBusArrivalRepositoryProvider.get();
    }

    public DoppelApiRepositoryImpl doppelApiRepository() {
        return doppelApiRepositoryProvider.get();
    }

    public DoppelApiUsecase doppelApiUsecase() {
        // New use case per call; the DoppelApiRepositoryImpl and its HTTP client are shared.
        return new DoppelApiUsecase(doppelApiRepository());
    }

    public CloudMapRepositoryImpl cloudMapRepository() {
        return cloudMapRepositoryProvider.get();
    }

    /** The cloud map use case (address and place lookups on the NHN cloud map API). */
    public RepositoryHolder2 cloudMapUsecase() {
        // A new RepositoryHolder2 on each call around the single CloudMapRepositoryImpl.
        return new RepositoryHolder2(cloudMapRepository());
    }

    @Override
    public void inject(WidgetProvider2x1 provider) {
    }

    @Override
    public void inject(WidgetProvider4x2 provider) {
        // The widget gets its own Data from dataProvider rather than one shared with other
        // injected objects.
        provider.data = data();
    }

    @Override
    public void inject(WorkAlarmReceiver receiver) {
        // As with the 4x2 widget, each injection gets a fresh Data, and only the BusRepository
        // behind it is shared.
        receiver.data = data();
    }

    @Override
    public GyeonggiBusArrivalRepository provideRepository() {
        // Delegates to gyeonggiBusArrivalRepository(), so every call returns the one scoped
        // instance.
        return gyeonggiBusArrivalRepository();
    }

    // No module of the app contributes @DisableFragmentGetContextFix, so Hilt's fragments keep
    // the fix on.
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    @Override
    public final ActivityRetainedCBuilderImpl retainedComponentBuilder() {
        // A new builder on each call, each one given this same component as the parent of the
        // activity-retained component it builds.
        return new ActivityRetainedCBuilderImpl(this);
    }

    @Override
    public final ServiceCBuilderImpl serviceComponentBuilder() {
        // Likewise, a new service component builder per call, each given this component.
        return new ServiceCBuilderImpl(this);
    }
}

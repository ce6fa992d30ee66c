package com.talrevia.mapsdk;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import galtaren.smarterbus.ActivityRetainedCBuilderImpl;
import galtaren.smarterbus.App_GeneratedInjector;
import galtaren.smarterbus.ServiceCBuilderImpl;

/**
 * The application's singleton Hilt component, built once by BaseHiltApplication from its modules.
 * Activity-retained and service components are built from it.
 */
public final class SingletonComponentImpl implements SingletonComponent, GeneratedComponent, App_GeneratedInjector,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    public final MapSdkHiltModule mapSdkHiltModule;
    public final AppBindingsModule appBindingsModule;
    public final HiltInstallModule hiltInstallModule;
    public final GoogleMapsLoaderModule googleMapsLoaderModule;
    public final AppContextModule appContextModule;
    public final MapHiltModule mapHiltModule;
    public final OldDetectorModule oldDetectorModule;
    public final EmptyHiltModule emptyHiltModule;
    public final DataModule dataModule;

    public SingletonComponentImpl(MapSdkHiltModule mapSdkHiltModule, AppBindingsModule appBindingsModule,
            HiltInstallModule hiltInstallModule, GoogleMapsLoaderModule googleMapsLoaderModule,
            AppContextModule appContextModule, MapHiltModule mapHiltModule, OldDetectorModule oldDetectorModule,
            EmptyHiltModule emptyHiltModule, DataModule dataModule) {
        this.mapSdkHiltModule = mapSdkHiltModule;
        this.appBindingsModule = appBindingsModule;
        this.hiltInstallModule = hiltInstallModule;
        this.googleMapsLoaderModule = googleMapsLoaderModule;
        this.appContextModule = appContextModule;
        this.mapHiltModule = mapHiltModule;
        this.oldDetectorModule = oldDetectorModule;
        this.emptyHiltModule = emptyHiltModule;
        this.dataModule = dataModule;
    }

    @Override
    public final ActivityRetainedCBuilderImpl retainedComponentBuilder() {
        return new ActivityRetainedCBuilderImpl(this);
    }

    @Override
    public final ServiceCBuilderImpl serviceComponentBuilder() {
        return new ServiceCBuilderImpl(this);
    }
}

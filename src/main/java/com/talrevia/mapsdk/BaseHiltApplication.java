/*
 * Base Application that owns the Hilt singleton component holder and runs one-time injection in
 * onCreate. The holder gets a supplier that builds the singleton component from nine newly created
 * modules, one of which receives the application itself. onCreate asks the holder for the
 * component and casts it to the app's injector type, then runs the platform onCreate.
 */
package com.talrevia.mapsdk;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import galtaren.smarterbus.App;
import galtaren.smarterbus.App_GeneratedInjector;

public abstract class BaseHiltApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    /**
     * The modules are created inside the supplier, so none exist until the holder calls get.
     */
    public final ComponentHolder componentManager = new ComponentHolder(new ComponentSupplier() {
        @Override
        public final SingletonComponentImpl get() {
            AppContextModule appContextModule = new AppContextModule(BaseHiltApplication.this);
            MapSdkHiltModule mapSdkHiltModule = new MapSdkHiltModule();
            AppBindingsModule appBindingsModule = new AppBindingsModule();
            HiltInstallModule hiltInstallModule = new HiltInstallModule();
            GoogleMapsLoaderModule googleMapsLoaderModule = new GoogleMapsLoaderModule();
            MapHiltModule mapHiltModule = new MapHiltModule();
            OldDetectorModule oldDetectorModule = new OldDetectorModule();
            EmptyHiltModule emptyHiltModule = new EmptyHiltModule();
            DataModule dataModule = new DataModule();
            return new SingletonComponentImpl(mapSdkHiltModule, appBindingsModule, hiltInstallModule,
                    googleMapsLoaderModule, appContextModule, mapHiltModule, oldDetectorModule, emptyHiltModule,
                    dataModule);
        }
    });

    @Override
    public final ComponentHolder componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Application
    @CallSuper
    public void onCreate() {
        // The injected flag limits this step to the first onCreate call. Subclasses that override
        // onCreate must call super, as CallSuper marks, so that this still runs.
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException if the component is not the app's injector or if
            // this instance is not App.
            App_GeneratedInjector injector = (App_GeneratedInjector) componentManager.generatedComponent();
            App app = (App) this;
            injector.getClass();
        }
        super.onCreate();
    }
}

/*
 * Builds the service component. The singleton component is fixed at construction, service(...)
 * records the Service, and build() passes both to ServiceComponentImpl.
 */
package galtaren.smarterbus;

import android.app.Service;

import com.talrevia.mapsdk.ServiceComponentImpl;
import com.talrevia.mapsdk.SingletonComponentImpl;

/**
 * Holds appModule and the service that Hilt passes in.
 */
public final class ServiceCBuilderImpl implements App_HiltComponents$ServiceC.Builder {
    public final SingletonComponentImpl appModule;
    public Service service;

    public ServiceCBuilderImpl(SingletonComponentImpl appModule) {
        this.appModule = appModule;
    }

    @Override
    public final ServiceCBuilderImpl service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public final App_HiltComponents$ServiceC build() {
        return new ServiceComponentImpl(appModule, service);
    }
}

/*
 * Groups an AdToken, a SignalCollectorConfig, ServiceSettings and a ServiceClock in final fields
 * set once by the constructor, so they can be passed around together.
 */
package com.talrevia.mapsdk;

public final class ServiceBundle {
    public final AdToken sessionStore;
    public final SignalCollectorConfig routeRepository;
    public final ServiceSettings settings;
    public final ServiceClock clock;

    public ServiceBundle(AdToken sessionStore, SignalCollectorConfig routeRepository, ServiceSettings settings, ServiceClock clock) {
        this.sessionStore = sessionStore;
        this.routeRepository = routeRepository;
        this.settings = settings;
        this.clock = clock;
    }
}

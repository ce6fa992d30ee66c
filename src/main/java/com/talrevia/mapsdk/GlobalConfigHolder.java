/*
 * Immutable pair of a cache holder and an event dispatcher, offered through the global a
 * interface; both are fixed by the constructor.
 */
package com.talrevia.mapsdk;

public final class GlobalConfigHolder implements com.five_corp.ad.internal.hub.global.a {
    public final CacheHolder sdkConfig;
    public final AdEventDispatcher2 sessionState;

    static {
        GlobalConfigHolder.class.toString();
    }

    public GlobalConfigHolder(CacheHolder cacheHolder, AdEventDispatcher2 adEventDispatcher2) {
        this.sdkConfig = cacheHolder;
        this.sessionState = adEventDispatcher2;
    }
}

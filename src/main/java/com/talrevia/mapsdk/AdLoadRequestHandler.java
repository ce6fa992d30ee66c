/*
 * Starts an ad load from an ad item. It finds the item's config, picks a beacon player type from
 * the creative type, and snapshots the item's cache entries under the cache holder's lock. It then
 * posts the built context to the auxiliary download handler and waits on the enabled entries.
 * Failures go only to the error listener. Success reaches the context listener through
 * InitialisationCallback. A TimeoutGuard tied to the same PlayerMetadataEvent is scheduled before
 * the PendingLoadCounter is attached to the entries.
 */
package com.talrevia.mapsdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public final class AdLoadRequestHandler {
    public final CacheHolder cacheRegistry;
    public final AdRequestConfig configLoader;
    public final TimeoutSettings scheduler;
    public final SafeStateHolder timerFactory;
    public final AuxiliaryResourceDownloadManager handlerHolder;

    public AdLoadRequestHandler(AdRequestConfig adRequestConfig, CacheHolder cacheHolder,
            TimeoutSettings timeoutSettings, SafeStateHolder safeStateHolder,
            AuxiliaryResourceDownloadManager auxiliaryResourceDownloadManager) {
        this.configLoader = adRequestConfig;
        this.cacheRegistry = cacheHolder;
        this.scheduler = timeoutSettings;
        this.timerFactory = safeStateHolder;
        this.handlerHolder = auxiliaryResourceDownloadManager;
    }

    /**
     * Each call pairs a new random UUID, used as the request id, with the given string.
     */
    public final ShareStopInfoCallback createRequest(String str) {
        String requestId = UUID.randomUUID().toString();
        String configId = this.configLoader.id;
        return new ShareStopInfoCallback(requestId, str);
    }

    /**
     * Every failure is reported through errorListener.a and returns at once. With no enabled cache
     * key, success is reported straight away. Otherwise success and error go through the
     * PendingLoadCounter attached to each enabled entry.
     */
    public final void loadAd(AdItem adItem, String str, ServiceBundle serviceBundle,
            com.five_corp.ad.internal.context.g contextGroup, com.five_corp.ad.internal.context.d contextListener,
            com.five_corp.ad.internal.context.e errorListener) {
        // The session store's value is cast to String and used as the lookup key. A null config
        // stops the load with LOAD_AD_ERROR_FAIL_TO_GET_CONFIG_FROM_AD_TOKEN.
        AdConfig adConfig = AdItem.findConfig(adItem, (String) serviceBundle.sessionStore.value);
        if (adConfig == null) {
            errorListener.a(new DetailedError(
                    com.five_corp.ad.internal.n.LOAD_AD_ERROR_FAIL_TO_GET_CONFIG_FROM_AD_TOKEN, null, null));
            return;
        }
        CreativeTypeResult adCreativeTypeResult;
        // IMAGE gives NOT_MOVIE. MOVIE with cacheMode 1 gives FULL_CACHE_PLAYER, and MOVIE with
        // any other cacheMode, e.g. 0, gives STREAMING_PLAYER. Any other type fails with an error
        // whose message holds the type's value.
        switch (adItem.creativeType) {
            case IMAGE:
                adCreativeTypeResult = new CreativeTypeResult(true, null,
                        com.five_corp.ad.internal.beacon.f.NOT_MOVIE);
                break;
            case MOVIE:
                if (adItem.cacheMode == 1) {
                    adCreativeTypeResult = new CreativeTypeResult(true, null,
                            com.five_corp.ad.internal.beacon.f.FULL_CACHE_PLAYER);
                } else {
                    adCreativeTypeResult = new CreativeTypeResult(true, null,
                            com.five_corp.ad.internal.beacon.f.STREAMING_PLAYER);
                }
                break;
            default:
                adCreativeTypeResult = new CreativeTypeResult(false, new DetailedError(
                        com.five_corp.ad.internal.n.LOAD_AD_ERROR_UNEXPECTED_CREATIVE_TYPE,
                        "CreativeType: " + adItem.creativeType.value, null), null);
                break;
        }
        if (!adCreativeTypeResult.success) {
            errorListener.a(adCreativeTypeResult.error);
            return;
        }
        com.five_corp.ad.internal.beacon.f playerType = (com.five_corp.ad.internal.beacon.f) adCreativeTypeResult.payload;
        CacheHolder cacheHolder = this.cacheRegistry;
        ArrayList arrayList = adItem.cacheKeys;
        ConfigMapHolder configMapHolder;
        // The snapshot is built and its weak reference registered in one synchronized block, so
        // other code locking the holder sees both steps together. The weak reference does not keep
        // the snapshot alive.
        synchronized (cacheHolder) {
            configMapHolder = new ConfigMapHolder(cacheHolder.cacheManager.collectEntries(arrayList));
            ((ArrayList) cacheHolder.references.entries).add(new WeakReference(configMapHolder));
        }
        AdContext adContext = new AdContext(adItem, str, serviceBundle, adConfig, contextGroup, configMapHolder,
                playerType);
        AuxiliaryResourceDownloadManager auxiliaryResourceDownloadManager = this.handlerHolder;
        // The context goes to the download manager's handler before any waiting on cache entries
        // begins.
        auxiliaryResourceDownloadManager.handler.post(new AdContextRunnable(auxiliaryResourceDownloadManager, adContext));
        TimeoutSettings timeoutSettings = this.scheduler;
        ArrayList<CacheKey> arrayList4 = adItem.cacheKeys;
        InitialisationCallback initialisationCallback = new InitialisationCallback(contextListener, adContext);
        PlayerMetadataEvent playerMetadataEvent = new PlayerMetadataEvent(errorListener);
        ArrayList arrayList5 = new ArrayList();
        // Only keys with enabled set are waited on. Their entries come from the snapshot map taken
        // above, not from the live cache.
        Iterator<CacheKey> it = arrayList4.iterator();
        while (it.hasNext()) {
            CacheKey next = it.next();
            if (next.enabled) {
                arrayList5.add((LocalCacheEntry) configMapHolder.map.get(next));
            }
        }
        // With nothing to wait for, success is reported directly and no timeout is ever scheduled.
        if (arrayList5.isEmpty()) {
            initialisationCallback.notifyListener();
            return;
        }
        TimeoutGuard timeoutGuard = new TimeoutGuard(timeoutSettings, new AdTimeSource(playerMetadataEvent));
        AdLoadTimeoutRunnable adLoadTimeoutRunnable = new AdLoadTimeoutRunnable(timeoutGuard);
        // The timeout runnable is posted with the guard's interval before any callback is attached
        // to an entry.
        timeoutGuard.handler.postDelayed(adLoadTimeoutRunnable, timeoutGuard.interval);
        // The counter gets the number of enabled entries, e.g. 3 for three enabled keys. It also
        // gets the success callback, the error event and the timeout guard, and every entry shares
        // that one counter.
        PendingLoadCounter pendingLoadCounter = new PendingLoadCounter(arrayList5.size(), initialisationCallback,
                playerMetadataEvent, timeoutGuard);
        Iterator it2 = arrayList5.iterator();
        while (it2.hasNext()) {
            ((LocalCacheEntry) it2.next()).addCallback(pendingLoadCounter);
        }
    }
}

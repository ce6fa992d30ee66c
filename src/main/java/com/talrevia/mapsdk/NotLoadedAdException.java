/*
 * Builds an ad error of type AD_NOT_LOADED_ERROR for a placement whose ad has not loaded, and
 * reports GMA as its domain.
 */
package com.talrevia.mapsdk;

import com.unity3d.scar.adapter.common.GMAEvent;

public final class NotLoadedAdException extends AdsErrorImpl {

    public static NotLoadedAdException forNotLoaded(AdConfig2 config) {
        String message = BundleVideoFactory.concatStrings("Cannot show ad that is not loaded for placement ", config.placement);
        Object context = GMAEvent.AD_NOT_LOADED_ERROR;
        // The args array carries the placement, the ad type and the message, in that order.
        context = new NotLoadedAdException((Enum<?>) context,
            message, new Object[]{config.placement, config.adType, message});

        return (NotLoadedAdException) context;
    }

    public NotLoadedAdException(Enum<?> type, String message, Object[] args) {
        super(type, message, args);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }
}

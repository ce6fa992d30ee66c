package com.garrinia.adlib.core;

import com.talrevia.mapsdk.hb;

/**
 * Base listener interface for Adlib SDK ad callbacks.
 *
 * @param <T> The loaded ad type.
 */
public interface AdlibAdBaseListener<T> {
    /** Called when the ad has been loaded successfully. */
    void onAdLoaded(T ad);

    /** Called when the ad failed to load. */
    void onAdFailed(hb error,
                    String message);
}

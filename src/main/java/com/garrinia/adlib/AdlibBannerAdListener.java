package com.garrinia.adlib;

/**
 * Listener of an adlib banner.
 */
public interface AdlibBannerAdListener {
    void onAdClicked();
}

/*
 * Function bound to one native ad that maps a JSONArray to AppLovinNativeAdImpl.x(ad, array), so
 * that static method can be passed where a Function is expected.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class NativeAdJsonFunction implements Function {
    public NativeAdJsonFunction(AppLovinNativeAdImpl appLovinNativeAdImpl) {
        nativeAd = appLovinNativeAdImpl;
    }


    @Override
    public final Object apply(Object arg) {
        // The input must be a JSONArray, or the cast throws.
        return AppLovinNativeAdImpl.x(nativeAd, (JSONArray) arg);
    }


    public final AppLovinNativeAdImpl nativeAd;
}

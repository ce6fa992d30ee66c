/*
 * Click-handler function that logs an analytics event on every call. When the first argument is a
 * BikeBrand with a QR URL, it opens that URL through the fragment's context and returns what
 * openViewUrl returns. Otherwise it returns null.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

import java.util.List;

import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.data.nearbysearch.BikeBrand;
import galtaren.smarterbus.data.nearbysearch.Radius;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;

public final class BikeQrCodeFunction implements Function {
    public final NearbySearchFragment fragment;

    public BikeQrCodeFunction(NearbySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object it) {
        // The input must be an Object[] with at least one element, or the cast or index throws.
        Object[] args = (Object[])it;
        List<ListItem<Radius>> radiusItems = NearbySearchFragment.RADIUS_ITEMS;
        // The event is logged before the brand and URL checks, so calls that open nothing are
        // counted too.
        AnalyticsLogger.logEvent("자전거QR대여", "자전거QR대여");
        Object first = args[0];
        BikeBrand bikeBrand = first instanceof BikeBrand ? (BikeBrand)first : null;
        if (bikeBrand != null) {
            String qrUrl = bikeBrand.getQrCodeUrl();
            if (qrUrl != null) {
                // The fragment's context is cast to FragmentInflaterContextWrapper; a context of
                // any other type throws ClassCastException.
                return IntentUtilsKt.openViewUrl((FragmentInflaterContextWrapper) this.fragment.getContext(), qrUrl);
            }
        }

        return null;
    }
}

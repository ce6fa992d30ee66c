/*
 * Function backed by a NearbySearchFragment that takes an argument array. If the first element is
 * a BikeBrand with a website and the fragment has a context, it opens that website through
 * IntentUtilsKt.startIntentUri and returns the result.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.arch.core.util.Function;

import java.util.List;

import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.data.nearbysearch.BikeBrand;
import galtaren.smarterbus.data.nearbysearch.Radius;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;

public final class NearbyWebsiteFunction implements Function {
    public final NearbySearchFragment fragment;

    public	NearbyWebsiteFunction(NearbySearchFragment nearbySearchFragment) {
        this.fragment = nearbySearchFragment;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        BikeBrand bikeBrand;
        List<ListItem<Radius>> list = NearbySearchFragment.RADIUS_ITEMS;
        // Input must be an Object array with at least one element; otherwise the cast or the index
        // throws.
        Object first = ((Object[]) input)[0];
        if (first instanceof BikeBrand) {
            bikeBrand = (BikeBrand) first;
        } else {
            bikeBrand = null;
        }
        Context context = this.fragment.getContext();
        String website = bikeBrand != null ? bikeBrand.getWebsite() : null;
        // Returns null when the first element is not a BikeBrand, when the BikeBrand has no
        // website, or when the fragment is detached and has no context.
        if (context == null || website == null) {
            return null;
        }
        return IntentUtilsKt.startIntentUri(context, website);
    }
}

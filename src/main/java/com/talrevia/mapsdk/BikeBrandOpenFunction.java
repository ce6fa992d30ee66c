/*
 * Opens a bike brand's app for the nearby search fragment, or prompts the user to install it. Each
 * call logs an analytics event. When the first argument is a BikeBrand, the call passes on the
 * brand's name, Android URL, install bridge page and URL scheme.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.arch.core.util.Function;

import java.util.List;

import kotlin.Unit;

import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.data.nearbysearch.BikeBrand;
import galtaren.smarterbus.data.nearbysearch.Radius;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;

public final class BikeBrandOpenFunction implements Function {
    public final NearbySearchFragment fragment;

    public BikeBrandOpenFunction(NearbySearchFragment nearbySearchFragment) {
        this.fragment = nearbySearchFragment;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        // The input must be an Object array with at least one element, or the cast or the index
        // throws.
        Object[] args = (Object[]) input;
        List<ListItem<Radius>> list = NearbySearchFragment.RADIUS_ITEMS;
        // The event is logged before the type check, so it is recorded even when no brand is
        // opened.
        AnalyticsLogger.logEvent("자전거앱연결", "자전거앱연결");
        Object firstArg = args[0];
        BikeBrand bikeBrand = firstArg instanceof BikeBrand ? (BikeBrand) firstArg : null;
        if (bikeBrand != null) {
            // The fragment's context must be a ContextWrapper, otherwise the cast throws.
            Context context = this.fragment.getContext();
            IntentUtilsKt.openOrPromptInstall((ContextWrapper) context, bikeBrand.getName(), bikeBrand.getAosUrl(), bikeBrand.getAppInstallBridgePageUrl(), bikeBrand.getUrlScheme());
            // Unit.INSTANCE signals that a brand was handled; any other first argument yields
            // null.
            return Unit.INSTANCE;
        }
        return null;
    }
}

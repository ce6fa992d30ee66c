/*
 * Opens a kickboard brand's app, or prompts to install it, when a click handler on
 * NearbySearchFragment fires. It logs an analytics event, takes the brand from the first argument
 * and passes its name, app URL, install bridge page URL and URL scheme to
 * IntentUtilsKt.openOrPromptInstall.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.arch.core.util.Function;

import kotlin.Unit;

import galtaren.smarterbus.data.nearbysearch.KickboardBrand;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;

public final class KickboardAppLaunchFunction implements Function {

    public final NearbySearchFragment fragment;

    public KickboardAppLaunchFunction(NearbySearchFragment nearbySearchFragment) {
        this.fragment = nearbySearchFragment;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        // The input must be an Object array with at least one element. Anything else throws
        // ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException.
        Object[] args = (Object[]) input;
        // The event is logged before the argument type is checked, so it is recorded even when
        // nothing is opened.
        AnalyticsLogger.logEvent("킥보드앱연결", "킥보드앱연결");
        Object firstArg = args[0];
        KickboardBrand kickboardBrand = firstArg instanceof KickboardBrand ? (KickboardBrand) firstArg : null;
        // Returns null, not Unit, when the first argument is not a KickboardBrand.
        if (kickboardBrand == null) {
            return null;
        }
        // The fragment's context is its Hilt context wrapper; a detached fragment gives a null
        // context.
        Context context = this.fragment.getContext();
        IntentUtilsKt.openOrPromptInstall((ContextWrapper) context, kickboardBrand.getName(), kickboardBrand.getAosUrl(), kickboardBrand.getAppInstallBridgePageUrl(), kickboardBrand.getUrlScheme());
        // Unit is returned after the launch call is made.
        return Unit.INSTANCE;
    }
}

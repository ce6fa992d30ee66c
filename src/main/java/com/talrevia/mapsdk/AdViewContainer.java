/*
 * Builds a FrameLayout that owns one MraidAdView2 state object and fills it with the ad unit id, a
 * default size, the view's context and a reference back to this container. The constructor then
 * looks for the Application behind that context. If it finds one, it registers an
 * AdBannerLifecycleCallbacks that is bound to the same state. The two setters later overwrite
 * fields on that shared state.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;

import com.garrinia.adlib.AdlibAdSize;

public	final class AdViewContainer extends FrameLayout {
    public final MraidAdView2 state;

    public	AdViewContainer(String adUnitId, Context context) {
        super(context, null, 0);

        // Create and configure state
        MraidAdView2 adState = new MraidAdView2();
        this.state = adState;
        adState.loaded = false;
        adState.container = this;
        adState.adUnitId = adUnitId;
        AdlibAdSize defaultSize = AdlibAdSize.toCodeFromString("");
        adState.adSize = defaultSize;
        Context ctx = getContext();
        adState.context = ctx;

        // Obtain an Application instance from the context (traverse ContextWrappers if needed)
        Application application;
        if (ctx instanceof Application) {
            application = (Application) ctx;
        } else {
            application = null;
            Context base = ctx;
            // Activity is itself a ContextWrapper, so the walk tests for it at each step. A chain
            // that ends without an Activity, such as a service context, leaves application null,
            // and nothing is registered.
            while (base instanceof ContextWrapper) {
                if (base instanceof Activity) {
                    application = ((Activity) base).getApplication();
                    break;
                }
                Context next = ((ContextWrapper) base).getBaseContext();
                // Stops on a null base or on a wrapper that returns itself, which would otherwise
                // loop forever.
                if (next == null || next == base) break;
                base = next;
            }
        }
        // Without an Application, the orientationHelper field is not assigned here.
        if (application != null) {
            AdBannerLifecycleCallbacks orientationHelper = new AdBannerLifecycleCallbacks(adState);
            adState.orientationHelper = orientationHelper;
            application.registerActivityLifecycleCallbacks(orientationHelper);
        }
    }

    /**
     * Set the ad size.
     * @param adSize an AdlibAdSize value
     */
    public	void setAdSize(AdlibAdSize adSize) {
        // Only replaces the field on the shared state; nothing is reloaded or redrawn here.
        state.adSize = adSize;
    }

    /**
     * Set the ad unit identifier.
     * @param adUnitId ad unit identifier
     */
    public	void setAdUnitId(String adUnitId) {
        state.adUnitId = adUnitId;
    }
}

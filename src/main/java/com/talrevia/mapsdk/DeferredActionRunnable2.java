/*
 * Runnable that stores three untyped arguments and a kind selector. On run it dispatches by kind
 * to one of three static calls, casting each argument to the type that call needs.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

import net.pubnative.lite.sdk.UserAgentProvider;

public final class DeferredActionRunnable2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * 0 and 1 select the first two branches; every other value, negatives included, takes the
     * default branch.
     */
    public final int kind;

    /**
     * Constructor order (first, kind, second, third) differs from field order. A mismatched
     * argument type fails with ClassCastException only when run executes, not here.
     */
    public DeferredActionRunnable2(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // For kind 0, first must be a UserAgentProvider, second a Context and third a
                // SharedPreferences.
                SharedPreferences sharedPref = (SharedPreferences) third;

                Context context = (Context) second;
                UserAgentProvider.a((UserAgentProvider) first, context, sharedPref);
                break;
            case 1:
                com.ironsource.fn.Q(
                        (com.ironsource.fn) first,
                        (AdapterNativeAdData) second,
                        (AdapterNativeAdViewBinder) third);
                break;
            default:
                com.ironsource.x5.I(
                        (com.ironsource.x5) first,
                        (View) second,
                        (FrameLayout.LayoutParams) third);
        }
    }
}

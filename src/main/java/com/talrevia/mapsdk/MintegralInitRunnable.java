/*
 * Defers an initialisation call. The constructor stores a configuration map, a context and an
 * initialisation-complete callback. When run executes, it passes the map and context to
 * MintegralMediationAdapter.a0's init, together with a new MintegralMediationAdapter.a built from
 * the same context and callback.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

import java.util.Map;

public final class MintegralInitRunnable implements Runnable {

    public final Map configuration;
    public final Context context;
    public final InitializationCompleteCallback completionCallback;

    public MintegralInitRunnable(MintegralMediationAdapter mintegralMediationAdapter, Map map, Context context, InitializationCompleteCallback completionCallback) {
        configuration = map;
        this.context = context;
        this.completionCallback = completionCallback;
    }


    @Override
    public final void run() {
        MintegralMediationAdapter.a0.init(configuration, context, new MintegralMediationAdapter.a(context, completionCallback));
    }

}

package com.talrevia.mapsdk;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.ironsource.vl$a;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class MediationInitRunnable implements Runnable {
    public final Object callback;
    public final Object context;
    public final Object listener;
    public final int mode;
    public final Object request;
    public final Object target;

    public MediationInitRunnable(Object target, Object request, Object context, Object callback, Object listener, int mode) {
        this.mode = mode;
        this.target = target;
        this.request = request;
        this.context = context;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The slots mean different things per mode. In mode 0, target is the MediationServiceImpl
        // and callback is an Activity. In any other mode, target is the LevelPlayInitRequest and
        // context must be a Context. Wrong types show up only when run is called, as
        // ClassCastException.
        switch (this.mode) {
            case 0:
                MediationServiceImpl.e((MediationServiceImpl) this.target, (com.applovin.impl.t2) this.request,
                        (com.applovin.impl.mediation.g) this.context, (Activity) this.callback,
                        (com.applovin.impl.mediation.ads.a.a_2) this.listener);
                return;
            default:
                com.ironsource.lr initConfig = (com.ironsource.lr) this.request;
                Context context = (Context) this.context;
                vl$a.c((LevelPlayInitRequest) this.target, initConfig, context, (com.ironsource.ib) this.callback, (LevelPlayInitListener) this.listener);
                return;
        }
    }
}

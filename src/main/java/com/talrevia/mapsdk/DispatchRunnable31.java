package com.talrevia.mapsdk;

import com.talsalio.mini.MiniViewModel;

import net.pubnative.lite.sdk.vpaid.VideoAd;

import galtaren.smarterbus.Navigation;

public final class DispatchRunnable31 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable31(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Type 0 expects a MiniViewModel and navigates back; any other type expects a VideoAd. A
        // mismatched target throws ClassCastException.
        switch (this.type) {
            case 0:
                Navigation.goBack((MiniViewModel) this.target);
                return;
            default:
                VideoAd.m((VideoAd) this.target);
                return;
        }
    }
}

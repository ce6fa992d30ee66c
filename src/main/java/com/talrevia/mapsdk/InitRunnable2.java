/*
 * Runnable that makes one of two stored calls, chosen by mode, passing a target plus two extra
 * arguments cast to the types that call needs.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.util.Pair;

import com.igaworks.ssp.SdkInitListener;
import com.igaworks.ssp.common.adapter.AdForusAdapter;

public final class InitRunnable2 implements Runnable {

    public final int mode;
    public final Object target;
    public final Object first;
    public final Object second;

    public InitRunnable2(Object target, int mode, Object first, Object second) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Mode 0 calls AdForusAdapter.a with a Context and an SdkInitListener. Any other value
        // calls a on the fx.a target with a Pair and a qw. Wrong argument types fail at the casts
        // with ClassCastException.
        if (this.mode != 0) {
            Pair addinfo = (Pair)this.first;
            com.naver.ads.internal.video.qw response = (com.naver.ads.internal.video.qw)this.second;
            ((com.naver.ads.internal.video.fx.a)this.target).a(addinfo, response);
        } else {
            AdForusAdapter.a((AdForusAdapter)this.target, (Context)this.first, (SdkInitListener)this.second);
        }
    }
}

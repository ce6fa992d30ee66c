/*
 * Runnable that makes one of two static calls with four stored arguments, chosen by kind: 0 calls
 * c.b with a File, and any other value calls g.f with a ViewGroup, Lifecycle and Activity. The
 * arguments are cast only at run time, so wrong types throw ClassCastException when run, not when
 * built.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.io.File;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object handler1;
    public final Object handler2;
    public final Object handler3;
    public final Object handler4;

    public DispatchRunnable(int kind, Object handler1, Object handler2, Object handler3, Object handler4){
        this.kind = kind;
        this.handler1 = handler1;
        this.handler2 = handler2;
        this.handler3 = handler3;
        this.handler4 = handler4;
    }

    @Override
    public final void run(){
        switch(kind){
            case 0: {
                com.applovin.impl.sdk.c.b((com.applovin.impl.sdk.c) handler1, (File) handler2,
                        (com.applovin.impl.sdk.c.c_2) handler3, (com.applovin.impl.sdk.c.a) handler4);
                break;
            }
            default:{
                com.applovin.impl.mediation.g.f((com.applovin.impl.mediation.g) handler1, (ViewGroup) handler2, (Lifecycle) handler3, (Activity) handler4);
                break;
            }
        }
    }
}

/*
 * Runnable that dispatches by kind. Kind 0 passes a View array and the listener, cast to k.a, to
 * method a of k.a. Any other kind calls wu.k with a wu and an hp array.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.ironsource.hp;

public final class ViewsClickRunnable implements Runnable {
    public ViewsClickRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.views = obj;
        this.listener = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                View[] views = (View[]) this.views;
                ((com.naver.ads.internal.webview.k.a) null).a(views, (com.naver.ads.internal.webview.k.a) this.listener);
                return;

            // In this branch, the views field holds the wu and the listener field holds the hp
            // array, so the field names fit only kind 0.
            default:
                com.ironsource.wu.k((com.ironsource.wu) this.views, (hp[]) this.listener);
                return;
        }


    }


        public final int kind;
        public final Object views;
        public final Object listener;
}

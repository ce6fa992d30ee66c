/*
 * Runnable that stores four untyped arguments and, when run, passes them to one of two static
 * calls chosen by mode. Each mode reads the same fields as different types, so the creator must
 * supply objects that match the mode.
 */
package com.talrevia.mapsdk;

public final class TaskRunnable4 implements java.lang.Runnable {
    public final int mode;

    public final java.lang.Object subject;

    public final java.lang.Object arg;

    public final java.lang.Object handler;

    public final java.lang.Object callback;

    public TaskRunnable4(int mode, java.lang.Object subject, java.lang.Object arg, java.lang.Object handler, java.lang.Object callback) {
        this.mode = mode;
        this.subject = subject;
        this.arg = arg;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        java.lang.Object callback = this.callback;
        java.lang.Object handler = this.handler;
        java.lang.Object arg = this.arg;
        java.lang.Object subject = this.subject;
        // In mode 0, subject is an AdTokenRequester, arg an Executor, handler an Android Handler
        // and callback a Kotlin Function1. In any other mode, subject is a z1, arg a String,
        // handler a y1 and callback a JSONObject. A mismatch throws ClassCastException here.
        switch (mode) {
            case 0:
                com.coupang.ads.token.AdTokenRequester.a((com.coupang.ads.token.AdTokenRequester) subject, (java.util.concurrent.Executor) arg, (android.os.Handler) handler, (kotlin.jvm.functions.Function1) callback);
                return;
            default:
                com.applovin.impl.z1.a((com.applovin.impl.z1) subject, (java.lang.String) arg, (com.applovin.impl.y1) handler, (org.json.JSONObject) callback);
                return;
        }
    }
}

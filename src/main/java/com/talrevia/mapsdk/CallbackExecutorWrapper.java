/*
 * Wraps a delegate of an ad library interface together with a callback executor. Its a method
 * passes the executor, the delegate and the incoming argument to a static routine of that library,
 * so how the executor is used is decided there.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Executor;

public final class CallbackExecutorWrapper implements com.naver.ads.internal.video.k40 {
    public final Executor executor;
    public final com.naver.ads.internal.video.k40 delegate;

    public CallbackExecutorWrapper(com.naver.ads.internal.video.k40 delegate, Executor callbackExecutor) {
        this.executor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public final void a(com.naver.ads.internal.video.m40 scheduler) {
        com.naver.ads.internal.video.l40.a(this.executor, this.delegate, scheduler);
    }
}

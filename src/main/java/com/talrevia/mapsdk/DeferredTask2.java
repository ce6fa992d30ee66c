package com.talrevia.mapsdk;

import android.webkit.ValueCallback;

import com.unity3d.services.core.webview.WebView;

/**
 * Runnable that holds one of two calls and makes it only when run executes. When kind is 0, it
 * calls WebView.b with the target as a WebView, firstArg as a String and secondArg as a
 * ValueCallback. For any other kind, it casts the target to uz and calls its b with the arguments
 * cast to e60 and tg.
 */
public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public DeferredTask2(Object target, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // The casts happen only here, so arguments that do not fit the chosen kind throw
        // ClassCastException on the thread that runs the task, not at construction.
        switch (kind) {
            case 0: {
                WebView.b((WebView) target, (String) firstArg, (ValueCallback) secondArg);
                return;
            }
            default: {
                com.naver.ads.internal.video.e60 first = (com.naver.ads.internal.video.e60) firstArg;
                com.naver.ads.internal.video.tg second = (com.naver.ads.internal.video.tg) secondArg;
                ((com.naver.ads.internal.video.uz) target).b(first, second);
                return;
            }
        }
    }
}

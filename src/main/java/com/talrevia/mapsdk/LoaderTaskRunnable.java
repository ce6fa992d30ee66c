/*
 * Runnable that carries a kind code and five untyped arguments; on run it casts them to the types
 * one of two static calls expects. Kind 0 calls MraidJsLoader.a with a download result listener,
 * an ad payload, a path provider, a downloader and a thread pool executor. Any other kind, for
 * example 1 or 7, calls fe.a with an audio track, a handler and three other objects in a fixed
 * order. A wrong kind or argument order is caught only at run time, as a ClassCastException.
 */
package com.talrevia.mapsdk;

import android.media.AudioTrack;
import android.os.Handler;

import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.MraidJsLoader;
import com.vungle.ads.internal.model.AdPayload;

public final class LoaderTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public LoaderTaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MraidJsLoader.a((MraidJsLoader.DownloadResultListener) this.first, (AdPayload) this.second, (AdPathProvider) this.third, (Downloader) this.fourth, (VungleThreadPoolExecutor) this.fifth);
                break;
            default:
                com.naver.ads.internal.video.fe.a((AudioTrack) this.first, (com.naver.ads.internal.video.z5.d) this.second, (Handler) this.third, (com.naver.ads.internal.video.z5.a) this.fourth, (com.naver.ads.internal.video.bc) this.fifth);
                break;
        }
    }
}

/*
 * Loads the bitmap for one URL through a local cache entry and delivers it to callbacks on a
 * handler. addCallback either posts a bitmap that is still held or queues the callback and asks
 * the cache entry to load. The entry later reports a file path to a(String) or an error to
 * a(DownloadError). The decoded bitmap is kept only through a weak reference, so it can be
 * reclaimed and loaded again later. The loading flag, the weak bitmap and the pending list are all
 * read and swapped under one lock.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class BitmapCacheLoader implements com.five_corp.ad.internal.cache.m {

    public final LocalCacheEntry loader;
    public final String url;
    public final Handler handler;
    public final Object lock;
    public boolean loading;
    public WeakReference bitmapRef;
    public CollapsingInsetsListener pendingCallbacks;

    public BitmapCacheLoader(LocalCacheEntry localCacheEntry, String str, Handler handler) {
        this.loader = localCacheEntry;
        this.url = str;
        this.handler = handler;
        Object obj = new Object();
        this.lock = obj;
        this.loading = false;
        this.bitmapRef = null;
        this.pendingCallbacks = new CollapsingInsetsListener();
    }

    @Override
    public final void a(DownloadError downloadError) {
        notifyCallbacks(downloadError);
    }

    public final void addCallback(com.five_corp.ad.internal.cache.e eVar) {
        Bitmap bitmap;
        Object obj = this.lock;
        synchronized (obj) {
            // A load is already in flight, so this callback waits for that load's result instead
            // of starting a second one.
            if (this.loading) {
                ((ArrayList) this.pendingCallbacks.references).add(new WeakReference(eVar));
                return;
            }
            if (this.bitmapRef != null) {
                bitmap = (Bitmap) this.bitmapRef.get();
            } else {
                bitmap = null;
            }
            // No live bitmap is held: the callback is queued, the stale reference is dropped and
            // loading is set, so callers that arrive later join this load.
            if (bitmap == null) {
                ((ArrayList) this.pendingCallbacks.references).add(new WeakReference(eVar));
                this.bitmapRef = null;
                this.loading = true;
            }
        }
        // Posting to the handler and asking the cache entry to load both happen after the lock is
        // released.
        if (bitmap != null) {
            this.handler.post(new BitmapCacheTask(eVar, bitmap));
        } else {
            this.loader.addCallback(this);
        }
    }

    public final void notifyCallbacks(DownloadError downloadError) {
        ArrayList callbacks;
        Object obj = this.lock;
        synchronized (obj) {
            this.loading = false;
            callbacks = new ArrayList();
            // The batch is taken and replaced with an empty list, so callbacks queued during this
            // load are not notified again by a later load.
            this.pendingCallbacks.collectLive(callbacks);
            this.pendingCallbacks = new CollapsingInsetsListener();
        }
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            this.handler.post(new CacheLoadTask((com.five_corp.ad.internal.cache.e) it.next(), downloadError));
        }
    }

    @Override
    public final void a(String str) {
        TaskResult taskResult;
        try {
            Bitmap decodeFile = BitmapFactory.decodeFile(str);
            // decodeFile returns null for data it cannot decode, and that case is turned into a
            // failure rather than passed on.
            if (decodeFile == null) {
                taskResult = new TaskResult(false, new DownloadError(com.five_corp.ad.internal.n.BITMAP_FACTORY_DECODE_FAIL_BYTE_ARRAY_INVALID_IMAGE, "BitmapFactory.decodeFile return null: URL: " + this.url + ".", null), null);
            } else {
                taskResult = new TaskResult(true, null, decodeFile);
            }
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError while decoding is caught here and reported as a failure to the
            // pending callbacks.
            taskResult = new TaskResult(false, new DownloadError(com.five_corp.ad.internal.n.BITMAP_FACTORY_DECODE_FAIL_BYTE_ARRAY_OUT_OF_MEMORY_ERROR, HtmlStrings.concat("BitmapFactory.decodeFile raise OutOfMemoryError: URL: ", this.url, "."), e), null);
        }
        if (!taskResult.success) {
            notifyCallbacks(taskResult.error);
            return;
        }
        ArrayList arrayList;
        Object obj = this.lock;
        synchronized (obj) {
            this.loading = false;
            // Only a weak reference is cached, so once the bitmap is collected a later addCallback
            // loads it again.
            this.bitmapRef = new WeakReference((Bitmap) taskResult.value);
            CollapsingInsetsListener collapsingInsetsListener = this.pendingCallbacks;
            collapsingInsetsListener.getClass();
            arrayList = new ArrayList();
            collapsingInsetsListener.collectLive(arrayList);
            this.pendingCallbacks = new CollapsingInsetsListener();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            com.five_corp.ad.internal.cache.e callback = (com.five_corp.ad.internal.cache.e) it.next();
            Bitmap b = (Bitmap) taskResult.value;
            this.handler.post(new BitmapCacheTask(callback, b));
        }
    }
}

/*
 * Registers a download callback in a shared map of tasks keyed per request, creating the task on
 * first use. It then prompts the shared loader if one is set.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.bykv.vk.openvk.YL.YL.YL.PoC.PoC;
import com.bykv.vk.openvk.YL.YL.YL.XM.YL;
import com.bykv.vk.openvk.YL.YL.YL.YL.yJi;

import j$.util.concurrent.ConcurrentHashMap;

public final class CacheLoaderInitializer implements YL {
    @Override  // com.bykv.vk.openvk.YL.YL.YL.XM.YL
    public final void a(Context context, PoC poC, YL.YL_2 callback) {
        // Holding the TaskNotifier class lock across the get and the put makes lookup-or-create
        // atomic among callers that take the same lock, so two callers with the same key share one
        // task.
        synchronized (TaskNotifier.class) {
            if (poC != null) {
                ConcurrentHashMap<String, DownloadTask2> tasks = TaskNotifier.tasks;
                DownloadTask2 task = tasks.get(poC.HRx());
                // A missing key creates and stores a new task, and an existing one is reused; the
                // callback is added in both cases.
                if (task == null) {
                    task = new DownloadTask2(context, poC);
                    tasks.put(poC.HRx(), task);
                    poC.TEb();
                    poC.HRx();
                }
                task.addCallback(callback);
                poC.TEb();
                poC.HRx();
            }
        }
        // This runs even when poC is null, so a null request registers nothing but still prompts
        // the loader.
        yJi loader = CacheLoaderState.loader;
        if (loader != null) {
            loader.Ia();
        }
    }
}

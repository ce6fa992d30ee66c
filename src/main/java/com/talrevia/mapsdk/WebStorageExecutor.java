/*
 * Executor that hands every runnable to WebStorageCompat.b instead of running it itself.
 */
package com.talrevia.mapsdk;

import androidx.webkit.WebStorageCompat;

import java.util.concurrent.Executor;

public final class WebStorageExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        WebStorageCompat.b(runnable);
    }
}

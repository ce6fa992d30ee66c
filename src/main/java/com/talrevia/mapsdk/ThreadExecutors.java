/*
 * Offers two shared executors. MAIN_THREAD posts each task to the UI thread through Glide's Util,
 * and DIRECT runs each task at once on the calling thread.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import com.bumptech.glide.util.Util;

import java.util.concurrent.Executor;

public final class ThreadExecutors {
    public static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(@NonNull Runnable runnable) {
            // Posting means the task runs later, even when execute is called on the main thread.
            Util.postOnUiThread(runnable);
        }
    };

    public static final Executor DIRECT =
            new Executor() {
                @Override
                public void execute(@NonNull Runnable r) {
                    r.run();
                }
            };
}
